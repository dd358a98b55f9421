package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Growable array of nodes, listeners and queued requests, as the Compose runtime's MutableVector:
 * the first size slots of the backing array hold the elements in order, and the array grows to
 * at least twice its length when full. The callers read the backing array under three names
 * (content, items, elements); all three always refer to the same array.
 */
public class MutableNodeVector {
    public Object[] content;
    public Object[] items;
    public Object[] elements;
    public int size;

    public MutableNodeVector(Object[] content) {
        setContent(content);
    }

    private void setContent(Object[] array) {
        this.content = array;
        this.items = array;
        this.elements = array;
    }

    private void ensureCapacity(int capacity) {
        Object[] array = this.content;
        if (array.length < capacity) {
            setContent(Arrays.copyOf(array, Math.max(capacity, array.length * 2)));
        }
    }

    public final int size() {
        return this.size;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final Object get(int index) {
        return this.content[index];
    }

    public final boolean add(Object element) {
        ensureCapacity(this.size + 1);
        this.content[this.size] = element;
        this.size++;
        return true;
    }

    public final boolean addAll(List elements) {
        return insertAll(this.size, elements);
    }

    /** Inserts the list's elements at index, moving the later elements up. */
    public final boolean insertAll(int index, List elements) {
        int count = elements.size();
        if (count == 0) {
            return false;
        }
        ensureCapacity(this.size + count);
        Object[] array = this.content;
        if (index != this.size) {
            System.arraycopy(array, index, array, index + count, this.size - index);
        }
        for (int i = 0; i < count; i++) {
            array[index + i] = elements.get(i);
        }
        this.size += count;
        return true;
    }

    public final Object removeAt(int index) {
        Object[] array = this.content;
        Object removed = array[index];
        if (index != this.size - 1) {
            System.arraycopy(array, index + 1, array, index, this.size - index - 1);
        }
        this.size--;
        array[this.size] = null;
        return removed;
    }

    public final boolean remove(Object element) {
        Object[] array = this.content;
        for (int i = 0; i < this.size; i++) {
            if (Equality.areEqual(array[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
