/*
 * Iterable view that pairs a source with a filter and a reversed flag; each iterator call returns
 * a new FilterIterator that reads these fields.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements ItemIterable {
    public final ItemIterable source;
    public final Transformer filter;
    public final boolean reversed;

    public FilteredIterable(ItemIterable source, boolean back, Transformer filter) {
        this.source = source;
        this.reversed = back;
        this.filter = filter;
    }

    @Override
    public final Iterator iterator() {
        return new FilterIterator(this);
    }
}
