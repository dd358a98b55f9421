/*
 * Collection of a ChampMap's values. Size and membership delegate to the map's count and
 * containsValue, and each iterator call starts a StyledLayout from the map's root with eight fresh
 * ChampEntryIterator(2) instances.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesView extends BaseCollection {
    public final ChampMap map;

    public ValuesView(ChampMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public final Iterator iterator() {
        ChampNode root = this.map.root;
        ImmutableValueIterator[] iterators = new ImmutableValueIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ChampEntryIterator(2);
        }
        return new StyledLayout(root, iterators);
    }
}
