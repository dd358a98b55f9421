/*
 * Walks a SnapshotStateMap through an iterator over its entries. It returns an EntryView for kind
 * 0, the key for kind 1 and the value for any other kind. It reads one entry ahead: nextEntry is
 * what the next call returns, and lastEntry is what remove deletes. Only remove checks modCount.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapViewIterator implements Iterator<Object>, KMappedMarker {

    public MapViewIterator(SnapshotStateMap map, Iterator delegate, byte kind) {
        this.kind = kind;
        this.map = map;
        this.delegate = delegate;
        // modCount is recorded first, and the advance after it fills nextEntry, so hasNext is
        // right from the start while lastEntry stays null.
        this.expectedModCount = map.structure().modCount;
        advance();
    }

    /** The map views (MapViewSet) pass their mode as an int. */
    public MapViewIterator(SnapshotStateMap map, Iterator delegate, int kind) {
        this(map, delegate, (byte) kind);
    }

    public final void advance() {
        lastEntry = nextEntry;
        Iterator iterator = delegate;
        nextEntry = iterator.hasNext()
            ? (Map.Entry)iterator.next()
            : null;
    }

    @Override
    public final boolean hasNext() {
        Map.Entry entry = nextEntry;
        return entry != null;
    }

    @Override
    public final Object next() {
        Object value;
        if (kind != 0) {
            Map.Entry entry = nextEntry;
            byte type = kind;
            if (type != 1) {
                if (entry == null) throw new IllegalStateException();
                advance();
                value = entry.getValue();
            } else {
                if (entry == null) throw new IllegalStateException();
                advance();
                value = entry.getKey();
            }
        } else {
            advance();
            if (lastEntry == null) throw new IllegalStateException();
            value = new EntryView(this);
        }
        return value;
    }

    @Override
    public final void remove() {
        SnapshotStateMap elementMap = map;
        if (elementMap.structure().modCount != expectedModCount) throw new ConcurrentModificationException();
        Map.Entry entry = lastEntry;
        if (entry == null) throw new IllegalStateException();
        elementMap.remove(entry.getKey());
        // Clearing lastEntry makes a second remove without next throw. Re-reading modCount keeps
        // this iterator's own removal from counting as a concurrent change.
        lastEntry = null;
        expectedModCount = elementMap.structure().modCount;
    }

    public Map.Entry lastEntry;
    public Map.Entry nextEntry;
    public final byte kind;
    public final SnapshotStateMap map;
    public final Iterator delegate;
    public int expectedModCount;
}
