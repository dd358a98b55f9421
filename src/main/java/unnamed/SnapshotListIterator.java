package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

/**
 * The list iterator of a SnapshotStateList (Compose's StateListIterator): reads and writes go
 * through the list, and a structural change made around it throws ConcurrentModificationException.
 */
public final class SnapshotListIterator implements ListIterator {
    private final SnapshotStateList list;
    private int index;
    private int lastRequested = -1;
    private int structure;

    public SnapshotListIterator(SnapshotStateList list, int offset) {
        this.list = list;
        this.index = offset - 1;
        this.structure = structureOf(list);
    }

    static int structureOf(SnapshotStateList list) {
        return ((ListSnapshot) AppDispatchers.readable(list)).modCount;
    }

    private void validateModification() {
        if (structureOf(list) != structure) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return index < list.size() - 1;
    }

    @Override
    public Object next() {
        validateModification();
        int newIndex = index + 1;
        lastRequested = newIndex;
        ContextUtils.checkElementIndex(newIndex, list.size());
        Object element = list.get(newIndex);
        index = newIndex;
        return element;
    }

    @Override
    public boolean hasPrevious() {
        return index >= 0;
    }

    @Override
    public Object previous() {
        validateModification();
        ContextUtils.checkElementIndex(index, list.size());
        lastRequested = index;
        return list.get(index--);
    }

    @Override
    public int nextIndex() {
        return index + 1;
    }

    @Override
    public int previousIndex() {
        return index;
    }

    @Override
    public void remove() {
        validateModification();
        list.remove(index);
        index--;
        lastRequested = -1;
        structure = structureOf(list);
    }

    @Override
    public void set(Object element) {
        validateModification();
        if (lastRequested < 0) {
            throw new IllegalStateException("Cannot call set before the first call to next() or previous() or immediately after a call to add() or remove()");
        }
        list.set(lastRequested, element);
        structure = structureOf(list);
    }

    @Override
    public void add(Object element) {
        validateModification();
        list.add(index + 1, element);
        lastRequested = -1;
        index++;
        structure = structureOf(list);
    }
}
