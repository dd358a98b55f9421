package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable list whose updates return a new list (the app's copy of kotlinx's PersistentList, as
 * SnapshotStateList keeps its value in one). PersistentVector and PersistentLists' array list
 * implement the update primitives; add, addAll and removeAllMatching are written over them.
 */
public abstract class PersistentList implements Iterable, RandomAccess {
    public abstract int size();

    public abstract Object get(int index);

    public abstract ListIterator listIterator(int index);

    public abstract PersistentList insertAt(int index, Object element);

    public abstract PersistentList append(Object element);

    public abstract PersistentListBuilder builder();

    public abstract PersistentList filter(ElementFilter filter);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList setAt(int index, Object element);

    public final PersistentList add(Object element) {
        return append(element);
    }

    public PersistentList addAll(Collection elements) {
        if (elements.isEmpty()) {
            return this;
        }
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    public final PersistentList removeAllMatching(ElementFilter filter) {
        return filter(filter);
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final int indexOf(Object element) {
        for (int i = 0, n = size(); i < n; i++) {
            if (java.util.Objects.equals(get(i), element)) {
                return i;
            }
        }
        return -1;
    }

    public final int lastIndexOf(Object element) {
        for (int i = size() - 1; i >= 0; i--) {
            if (java.util.Objects.equals(get(i), element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    public final boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    /** Equal to another persistent list or a List holding equal elements in the same order. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        int size = size();
        if (other instanceof PersistentList) {
            PersistentList list = (PersistentList) other;
            if (list.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (!java.util.Objects.equals(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (other instanceof List) {
            List list = (List) other;
            if (list.size() != size) {
                return false;
            }
            Iterator it = list.iterator();
            for (int i = 0; i < size; i++) {
                if (!java.util.Objects.equals(get(i), it.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0, n = size(); i < n; i++) {
            Object element = get(i);
            hash = 31 * hash + (element == null ? 0 : element.hashCode());
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0, n = size(); i < n; i++) {
            if (i > 0) {
                out.append(", ");
            }
            Object element = get(i);
            out.append(element == this ? "(this Collection)" : String.valueOf(element));
        }
        return out.append(']').toString();
    }
}
