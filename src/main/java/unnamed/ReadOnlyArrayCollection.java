/*
 * Exposes an array as a fixed-size, read-only Collection. Every mutating method throws
 * UnsupportedOperationException, and size, isEmpty, lookup and iteration read the array directly.
 * Lookups are linear scans through ArrayLookup.indexOf. toArray either shares the backing array or
 * copies it, depending on shareArray and the array's runtime class.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyArrayCollection implements Collection, CollectionMarker {
    /**
     * Permits toArray to hand out the backing array itself instead of a copy.
     */
    public final boolean shareArray;
    public final Object[] items;

    public ReadOnlyArrayCollection(Object[] items, boolean shareArray) {
        this.shareArray = shareArray;
        this.items = items;
    }

    @Override
    public boolean add(Object data) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object element) {
        return ArrayLookup.indexOf(items, element) >= 0;
    }

    @Override
    public boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        boolean result;
        // An empty argument is contained trivially. Otherwise the scan stops at the first element
        // not found, so the cost is at most one linear lookup per argument element.
        if (((Collection) iterable).isEmpty()) {
            result = true;
        } else {
            Iterator iterator = iterable.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    result = true;
                    break;
                }

                if (ArrayLookup.indexOf(items, iterator.next()) < 0) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public boolean isEmpty() {
        return items.length == 0;
    }

    @Override
    public Iterator iterator() {
        return new ArrayElementIterator(items, (byte) 1);
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public Object[] toArray() {
        Object[] items = this.items;
        boolean shareArray = this.shareArray;
        // The array is shared only when sharing is allowed and its runtime class is exactly
        // Object[]. For example, a String[] backing array is always copied into a new Object[], so
        // callers can store any object in the result without an ArrayStoreException.
        return shareArray && items.getClass().equals(Object[].class) ? items : Arrays.copyOf(items, items.length, Object[].class);
    }

    @Override
    public Object[] toArray(Object[] target) {
        return Composables.toTypedArray(this, target);
    }
}
