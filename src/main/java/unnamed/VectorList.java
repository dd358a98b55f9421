package unnamed;

import java.util.AbstractList;

/**
 * A List over the first size elements of a MutableNodeVector; reads and writes go straight to the
 * vector.
 */
public final class VectorList extends AbstractList {
    public final int kind;
    public final MutableNodeVector vector;

    public VectorList(int kind, MutableNodeVector vector) {
        this.kind = kind;
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + vector.size);
        }
        return vector.get(index);
    }

    @Override
    public int size() {
        return vector.size;
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = get(index);
        vector.content[index] = element;
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        vector.insertAll(index, java.util.Collections.singletonList(element));
    }

    @Override
    public Object remove(int index) {
        get(index);
        return vector.removeAt(index);
    }
}
