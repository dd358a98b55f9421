package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A growable list of objects over one array: elements holds the values in its first size slots,
 * and the array doubles when it runs out of room. Used as a stack (add, then removeAt(size - 1))
 * and as the multi-value slot of a scatter map.
 */
public final class Box {
    public Object[] elements;
    public int size;

    public Box() {
        this(16);
    }

    public Box(int initialCapacity) {
        elements = initialCapacity == 0 ? new Object[0] : new Object[initialCapacity];
    }

    private void ensureCapacity(int capacity) {
        if (elements.length < capacity) {
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 3 / 2));
        }
    }

    public final boolean add(Object element) {
        ensureCapacity(size + 1);
        elements[size] = element;
        size++;
        return true;
    }

    /** add under the name DualStore (a context menu's item list) adds its separator marker by. */
    public final void dispatch(Object element) {
        add(element);
    }

    public final void addAll(Box other) {
        if (other.size == 0) {
            return;
        }
        ensureCapacity(size + other.size);
        System.arraycopy(other.elements, 0, elements, size, other.size);
        size += other.size;
    }

    /** Adds every element of list, in order, so that the last one is the next to be taken off. */
    public final void push(List list) {
        ensureCapacity(size + list.size());
        for (int i = 0; i < list.size(); i++) {
            elements[size++] = list.get(i);
        }
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return elements[index];
    }

    public final Object elementAt(int index) {
        return get(index);
    }

    public final Object removeAt(int index) {
        Object removed = get(index);
        if (index != size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        elements[size] = null;
        return removed;
    }

    public final boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(elements[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    /** The one element of a one-element list. */
    public final Object single() {
        if (size != 1) {
            throw new IllegalArgumentException(size == 0 ? "List is empty." : "List has more than one element.");
        }
        return elements[0];
    }
}
