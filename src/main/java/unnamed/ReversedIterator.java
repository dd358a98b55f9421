package unnamed;

import java.util.ListIterator;

/**
 * ReversedList's iterator: walks the backing list's own iterator backwards, so next() on this one
 * is previous() on the backing one. Read-only, as the list is.
 */
public final class ReversedIterator implements ListIterator {
    public final ReversedList list;
    public final ListIterator delegate;

    public ReversedIterator(ReversedList list, int index) {
        int size = list.size2();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0, " + size + "].");
        }
        this.list = list;
        this.delegate = list.list.listIterator(size - index);
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return this.delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public Object previous() {
        return this.delegate.next();
    }

    @Override
    public int nextIndex() {
        return this.list.size2() - 1 - this.delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return this.list.size2() - 1 - this.delegate.nextIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
