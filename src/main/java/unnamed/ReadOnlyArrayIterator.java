/*
 * Walks a shared Object[] from index up to end for subclasses that supply next, and rejects
 * remove.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, ReadOnlyMarker {
    /**
     * Starts on the empty trie node buffer, so an iterator that was never reset still holds an
     * array.
     */
    public Object[] buffer = TrieNode.Companion.getEMPTY$runtime().getBuffer$runtime();

    public int end;
    public int index;

    /**
     * end comes before begin, so reset(a, 4, 4) leaves hasNext false at once.
     */
    public final void reset(Object[] array, int end, int begin) {
        this.buffer = array;
        this.end = end;
        this.index = begin;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
