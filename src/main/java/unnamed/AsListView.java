package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The List view of an ObjectArrayList (Compose's MutableVector.asMutableList): reads and writes go
 * straight to the vector, so changes show on both sides. kind is the view's form; asList builds
 * kind 1, the whole vector.
 */
public final class AsListView extends AbstractList implements RandomAccess {
    public final ObjectArrayList vector;
    public final byte kind;

    public AsListView(ObjectArrayList vector, byte kind) {
        this.vector = vector;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        ContextUtils.checkElementIndex(index, vector.size);
        return vector.get(index);
    }

    @Override
    public int size() {
        return vector.size;
    }

    @Override
    public Object set(int index, Object element) {
        ContextUtils.checkElementIndex(index, vector.size);
        Object old = vector.elements[index];
        vector.elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        ContextUtils.checkPositionIndex(index, vector.size);
        vector.insert(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ContextUtils.checkElementIndex(index, vector.size);
        modCount++;
        return vector.removeAt(index);
    }

    @Override
    public void clear() {
        vector.clear();
        modCount++;
    }
}
