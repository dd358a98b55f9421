/*
 * Iterable identified by an owner, a slot index and a filter. Each call to iterator builds a fresh
 * IndexedIterator from those three values, so iterating twice starts over. Two instances are equal
 * when they share the index, the identical owner object and an equal filter.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterable implements Grouping, Iterable, Marker {

    public final SlotStorage owner;
    public final int index;
    public final FilterFn filter;

    @Override
    public final boolean equals(Object obj) {

        boolean z = false;
        if (obj instanceof IndexedIterable) {
            IndexedIterable other = (IndexedIterable) obj;

            int i = other.index;
            int i2 = index;

            SlotStorage otherOwner = other.owner;
            FilterFn otherFilter = other.filter;

            // The owner is compared by reference, not by equals, while the filter is compared with
            // equals.
            if (i == i2 && otherOwner == owner) {
                z = otherFilter.equals(filter);
            }
        }

        return z;
    }

    @Override
    public final int hashCode() {
        int i = index * 31;

        // The hash is (index × 31 + owner hash) × 31 + filter hash. For example, index 2, owner
        // hash 10 and filter hash 3 give (62 + 10) × 31 + 3 = 2235.
        int value = i + owner.hashCode();

        int value2 = value * 31;

        return filter.hashCode() + value2;
    }

    @Override
    public final Iterator iterator() {

        FilterFn currentFilter = filter;
        SlotStorage currentOwner = owner;
        int i = index;

        // The third constructor argument is always passed as null here.
        return new IndexedIterator(currentOwner, i, null, currentFilter);
    }

    public IndexedIterable(SlotStorage owner, int i, Tag tag, FilterFn filter) {
        this.owner = owner;
        this.index = i;
        this.filter = filter;
    }
}
