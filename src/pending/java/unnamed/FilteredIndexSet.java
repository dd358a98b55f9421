/*
 * Collects the ids of nodes gathered from a NodeHolder that pass a filter, and keeps the holder's
 * focusState alongside them.
 */
package unnamed;

import java.util.List;

public final class FilteredIndexSet
{
    public final g62 source;
    public final IntArraySet indices;
    
    public FilteredIndexSet(final NodeHolder nodeHolder, final vs0 filter) {
        super();
        this.source = nodeHolder.focusState;
        final List collect = NodeHolder.collect(4, nodeHolder);
        // Capacity is the collected count, an upper bound because ids that fail the filter are
        // skipped.
        this.indices = new IntArraySet(collect.size());
        for (int i = 0; i < collect.size(); ++i) {
            final NodeHolder nodeHolder2 = (NodeHolder)collect.get(i);
            if (filter.a(nodeHolder2.id)) {
                this.indices.add(nodeHolder2.id);
            }
        }
    }
}
