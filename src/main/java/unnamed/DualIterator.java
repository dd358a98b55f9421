package unnamed;

import java.util.Iterator;

/**
 * Kind 1 walks a set's items and is read-only. Kind 0 (walks a map and supports remove) is built only
 * by the waiting CacheEntrySet and stands in DualIteratorUncalled.java; it throws here.
 */
public final class DualIterator implements Iterator, ClearableIterator {

    public final byte kind;
    public final Iterator delegate;


    public DualIterator(IterableGroup setBuilder) {
        this.kind = 1;
        this.delegate = setBuilder.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        if (this.kind == 0) {
            throw builtByNothing();
        }
        return this.delegate.hasNext();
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
            throw builtByNothing();
        }
        return entry;
    }

    @Override
    public final void remove() {
        if (this.kind != 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw builtByNothing();
    }

    private static IllegalStateException builtByNothing() {
        return new IllegalStateException("DualIterator kind 0 is built by nothing (DualIteratorUncalled)");
    }
}
