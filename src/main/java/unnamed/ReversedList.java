/*
 * Presents a read-only reversed view of a backing list. Reads map each index to its mirror
 * position, and every iterator is a ReversedIterator that starts at the given position (0 by
 * default).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends AbstractReadOnlyList {

    public final List list;

    public ReversedList(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public final int size2() {
        return this.list.size();
    }

    @Override
    public final Object get(int index) {
        // With size 3, index 0 reads backing element 2 and index 2 reads element 0. An empty list
        // rejects every index because the upper bound becomes -1.
        if (index < 0 || index > size() - 1) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" + new IndexRange(0, size() - 1, 1) + "].");
        }
        return this.list.get((size() - 1) - index);
    }

    @Override
    public final Iterator iterator() {
        return new ReversedIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReversedIterator(this, i);
    }
}
