package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.ListIterator;

/**
 * The empty persistent list that SnapshotStateList starts from (kotlinx's persistentListOf()), and
 * the array-backed list its updates make: each update copies the array.
 */
public final class PersistentLists {
    public static final PersistentList EMPTY = new ArrayPersistentList(new Object[0]);

    private PersistentLists() {
    }

    public static PersistentList of(Object[] elements) {
        return elements.length == 0 ? EMPTY : new ArrayPersistentList(elements);
    }

    static final class ArrayPersistentList extends PersistentList {
        private final Object[] items;

        ArrayPersistentList(Object[] items) {
            this.items = items;
        }

        @Override
        public int size() {
            return items.length;
        }

        @Override
        public Object get(int index) {
            ContextUtils.checkElementIndex(index, items.length);
            return items[index];
        }

        @Override
        public ListIterator listIterator(int index) {
            ContextUtils.checkPositionIndex(index, items.length);
            return Collections.unmodifiableList(Arrays.asList(items)).listIterator(index);
        }

        @Override
        public PersistentList insertAt(int index, Object element) {
            ContextUtils.checkPositionIndex(index, items.length);
            Object[] copy = new Object[items.length + 1];
            System.arraycopy(items, 0, copy, 0, index);
            copy[index] = element;
            System.arraycopy(items, index, copy, index + 1, items.length - index);
            return new ArrayPersistentList(copy);
        }

        @Override
        public PersistentList append(Object element) {
            Object[] copy = Arrays.copyOf(items, items.length + 1);
            copy[items.length] = element;
            return new ArrayPersistentList(copy);
        }

        @Override
        public PersistentListBuilder builder() {
            return new PersistentListBuilder(this);
        }

        @Override
        public PersistentList filter(ElementFilter filter) {
            Object[] kept = new Object[items.length];
            int count = 0;
            for (Object item : items) {
                if (!filter.test(item)) {
                    kept[count++] = item;
                }
            }
            return count == items.length ? this : of(Arrays.copyOf(kept, count));
        }

        @Override
        public PersistentList removeAt(int index) {
            ContextUtils.checkElementIndex(index, items.length);
            Object[] copy = new Object[items.length - 1];
            System.arraycopy(items, 0, copy, 0, index);
            System.arraycopy(items, index + 1, copy, index, items.length - index - 1);
            return of(copy);
        }

        @Override
        public PersistentList setAt(int index, Object element) {
            ContextUtils.checkElementIndex(index, items.length);
            Object[] copy = items.clone();
            copy[index] = element;
            return new ArrayPersistentList(copy);
        }
    }
}
