package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an array from its first element (ReadOnlyArrayCollection, kind 1). Read-only: remove throws.
 * The array is read as it is at each step, not copied.
 */
public final class ArrayElementIterator implements Iterator, CollectionMarker {
    public final Object[] items;
    public final byte kind;
    public int index;

    public ArrayElementIterator(Object[] items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        if (index >= items.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return items[index++];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
