/*
 * Applies a sequence's mapper lazily to each item from its source iterator as next is called;
 * removal is not supported.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final MappedSequence source;
    public final Iterator iterator;

    public MappedIterator(MappedSequence source) {
        this.source = source;
        this.iterator = ((ItemIterable) source.items).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The mapper runs once for each item fetched, never inside hasNext; an exhausted source
        // throws whatever its iterator throws.
        return ((SwitchLambda) this.source.mapper).transform(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
