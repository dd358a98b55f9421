package unnamed;

import java.util.AbstractList;
import java.util.ConcurrentModificationException;

/**
 * A view of a range of a SnapshotStateList (Compose's state list SubList): reads and writes go to
 * the list at the range's offset; a structural change made around the view throws.
 */
public final class SnapshotSubList extends AbstractList {
    private final SnapshotStateList parentList;
    private final int offset;
    private int size;
    private int structure;

    public SnapshotSubList(SnapshotStateList parentList, int fromIndex, int toIndex) {
        this.parentList = parentList;
        this.offset = fromIndex;
        this.size = toIndex - fromIndex;
        this.structure = SnapshotListIterator.structureOf(parentList);
    }

    private void validateModification() {
        if (SnapshotListIterator.structureOf(parentList) != structure) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public Object get(int index) {
        validateModification();
        ContextUtils.checkElementIndex(index, size);
        return parentList.get(offset + index);
    }

    @Override
    public int size() {
        validateModification();
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        ContextUtils.checkElementIndex(index, size);
        validateModification();
        Object result = parentList.set(offset + index, element);
        structure = SnapshotListIterator.structureOf(parentList);
        return result;
    }

    @Override
    public void add(int index, Object element) {
        validateModification();
        ContextUtils.checkPositionIndex(index, size);
        parentList.add(offset + index, element);
        size++;
        modCount++;
        structure = SnapshotListIterator.structureOf(parentList);
    }

    @Override
    public Object remove(int index) {
        validateModification();
        ContextUtils.checkElementIndex(index, size);
        Object result = parentList.remove(offset + index);
        size--;
        modCount++;
        structure = SnapshotListIterator.structureOf(parentList);
        return result;
    }
}
