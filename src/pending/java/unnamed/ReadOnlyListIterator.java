/*
 * A read-only ListIterator over the items of a ListHolder, between a start and an end index. Each
 * element it returns is cast to ModifierNode. Its add, remove and set methods throw
 * UnsupportedOperationException. The end index is fixed when the iterator is made, so items added
 * to the list later are not reached.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator
implements ListIterator,
co0 {
    public final ListHolder list;
    public int index;
    public final int start;
    public final int end;

    public ReadOnlyListIterator(ListHolder c0Var, int n, int flags) {
        // With flags equal to 6, the iterator starts at n; otherwise it starts at 0. Either way,
        // the range runs from 0 to the item count at construction.
        this(c0Var, flags != 6 ? 0 : n, 0, c0Var.items.size);
    }

    public ReadOnlyListIterator(ListHolder c0Var, int n, int n2, int n3) {
        this.list = c0Var;
        this.index = n;
        this.start = n2;
        this.end = n3;
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > this.start;
    }

    @Override
    public final Object next() {
        // The element must be a non-null ModifierNode; a null one throws.
        Object item = this.list.items.get(this.index++);
        item.getClass();
        return (ModifierNode)item;
    }

    @Override
    public final int nextIndex() {
        // Indices are reported relative to start: with start 2 and index 5, nextIndex is 3 and
        // previousIndex is 2.
        return this.index - this.start;
    }

    @Override
    public final Object previous() {
        Object item = this.list.items.get(--this.index);
        item.getClass();
        return (ModifierNode)item;
    }

    @Override
    public final int previousIndex() {
        return this.index - this.start - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
