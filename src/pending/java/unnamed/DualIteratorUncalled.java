package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * DualIterator's kind 0 (walks a map and supports remove), which only the waiting CacheEntrySet builds,
 * moved here as it stood (first-commit lines) inside added wrapper lines. It needs MapSource,
 * ArraySlot and MapIterator, which no file defines. DualIterator throws for it.
 */
final class DualIteratorUncalled {
    public final byte kind;
    public final Iterator delegate;

    public DualIteratorUncalled(MapSource mapSource) {
        this.kind = 0;
        // Eight ArraySlot instances, each bound to this iterator, are handed to the MapIterator.
        ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ArraySlot(this);
        }
        this.delegate = new MapIterator(mapSource, iterators);
    }

    public final boolean hasNext() {
        // In map mode the MapIterator's hasPending field decides, not a hasNext call.
        return ((MapIterator) this.delegate).hasPending;
    }

    public final Object next() {
        Object entry;
        entry = (Map.Entry) ((MapIterator) this.delegate).next();
        return entry;
    }

    public final void remove() {
        ((MapIterator) this.delegate).remove();
    }
}
