package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Kind 0 walks a map and supports remove. Kind 1 walks a set's items and is read-only.
 */
public final class DualIterator implements Iterator, ClearableIterator {

    public final byte kind;
    public final Iterator delegate;


    public DualIterator(MapSource mapSource) {
        this.kind = 0;
        // Eight ArraySlot instances, each bound to this iterator, are handed to the MapIterator.
        ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ArraySlot(this);
        }
        this.delegate = new MapIterator(mapSource, iterators);
    }

    public DualIterator(IterableGroup setBuilder) {
        this.kind = 1;
        this.delegate = setBuilder.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        // In map mode the MapIterator's hasPending field decides, not a hasNext call.
        return this.kind != 0 ? this.delegate.hasNext() : ((MapIterator) this.delegate).hasPending;
    }

    @Override
    public final Object next() {
        Object entry;
        if (this.kind != 0) {
            entry = ((Iterator) this.delegate).next();
            if (entry != null) {
                // Non-null set entries have their kind checked against 19, and null entries pass
                // unchecked.
                Checks.check(((EditorUtils) entry).kind, 19);
            }
        } else {
            entry = (Map.Entry) ((MapIterator) this.delegate).next();
        }
        return entry;
    }

    @Override
    public final void remove() {
        if (this.kind != 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        ((MapIterator) this.delegate).remove();
    }
}
