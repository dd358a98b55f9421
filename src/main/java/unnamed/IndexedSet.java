package unnamed;

/**
 * A set kept in one array in insertion order (an array set), compared by equals. Small sets such
 * as the nodes interested in a drag are kept this way.
 */
public class IndexedSet {
    public Object[] items = new Object[4];
    public int size;

    public final int indexOf(Object value) {
        for (int i = 0; i < size; i++) {
            if (StringUtils.areEqual(items[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object value) {
        return indexOf(value) >= 0;
    }

    /** Adds value unless it is already in; true when it was added. */
    public final boolean add(Object value) {
        if (indexOf(value) >= 0) {
            return false;
        }
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
        return true;
    }

    /** Removes the item at index; the later items move down by one. */
    public final Object removeAt(int index) {
        Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return removed;
    }

    public final void clear() {
        java.util.Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
