/*
 * Lazily walks the source of a FilteredIterable and yields only the elements whose filter result
 * equals the reversed flag. hasNext and next share a one-element lookahead. nextState is -1 before
 * the next element is sought, 0 once the source is exhausted, and 1 while nextItem holds a match.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilterIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilteredIterable filtered;
    public final Iterator iterator;
    public int nextState;

    public FilterIterator(FilteredIterable filteredIterable) {
        this.filtered = filteredIterable;
        this.iterator = filteredIterable.source.iterator();
        this.nextState = -1;
    }

    public final void calcNext() {
        Object next;
        FilteredIterable filteredIterable;
        do {
            Iterator it = this.iterator;
            if (!it.hasNext()) {
                this.nextState = 0;
                return;
            }
            next = it.next();
            filteredIterable = this.filtered;
        } while (((Boolean) filteredIterable.filter.transform(next)).booleanValue() != filteredIterable.reversed);
        this.nextItem = next;
        this.nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        Object obj;
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState != 0) {
            obj = this.nextItem;
            // Clearing nextItem drops the reference. Resetting to -1 makes the following hasNext
            // or next fetch a new element instead of repeating this one.
            this.nextItem = null;
            this.nextState = -1;
        } else {
            ExceptionThrower.throwNoSuchElementDefault();
            obj = null;
        }
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
