package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

/**
 * The empty persistent list that SnapshotStateList starts from (kotlinx's persistentListOf()), and
 * the array-backed list its updates make up to 32 elements (kotlinx's small persistent vector, the
 * first commit's SmallVector): each update copies the array; past 32 the list becomes the first
 * commit's PersistentVector (a trie of 32-element leaves), which turns back into one at 32.
 */
public final class PersistentLists {
    public static final PersistentList EMPTY = new ArrayPersistentList(new Object[0]);

    private PersistentLists() {
    }

    public static PersistentList of(Object[] elements) {
        if (elements.length > 32) {
            PersistentList list = new ArrayPersistentList(Arrays.copyOf(elements, 32));
            for (int i = 32; i < elements.length; i++) {
                list = list.append(elements[i]);
            }
            return list;
        }
        return elements.length == 0 ? EMPTY : new ArrayPersistentList(elements);
    }

    /** A 32-element leaf holding only the element (the new tail of a list grown past 32). */
    private static Object[] leafWith(Object element) {
        Object[] leaf = new Object[32];
        leaf[0] = element;
        return leaf;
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
            return new SingleOrArrayIterator(items, index, items.length);
        }

        @Override
        public PersistentList insertAt(int index, Object element) {
            ContextUtils.checkPositionIndex(index, items.length);
            if (items.length == 32) {
                if (index == 32) {
                    return append(element);
                }
                Object[] root = new Object[32];
                System.arraycopy(items, 0, root, 0, index);
                System.arraycopy(items, index, root, index + 1, 31 - index);
                root[index] = element;
                return new PersistentVector(root, leafWith(items[31]), 33, 0);
            }
            Object[] copy = new Object[items.length + 1];
            System.arraycopy(items, 0, copy, 0, index);
            copy[index] = element;
            System.arraycopy(items, index, copy, index + 1, items.length - index);
            return new ArrayPersistentList(copy);
        }

        @Override
        public PersistentList append(Object element) {
            if (items.length == 32) {
                return new PersistentVector(items, leafWith(element), 33, 0);
            }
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
