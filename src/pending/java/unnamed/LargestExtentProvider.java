/*
 * Finds the largest measure among the entries of a list and returns 0 when the list is empty. Mode
 * 0 compares each entry's node.size(), and any other mode compares the extent of node.bounds. When
 * values are tied, the earlier entry wins.
 */
package unnamed;

import java.util.ArrayList;

public final class LargestExtentProvider implements Action {

    public final byte mode;
    public final ItemList source;

    public LargestExtentProvider(ItemList source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ArrayList items = (ArrayList) source.items;
        // The first entry seeds the search, so the loops start at index 1, and null stands for an
        // empty list.
        ListEntry fallback = items.isEmpty() ? null : (ListEntry) items.get(0);
        if (this.mode != 0) {
            float size = fallback == null ? 0.0f : fallback.node.bounds.extent();
            for (int i = 1; i < items.size(); i++) {
                ListEntry item = (ListEntry) items.get(i);
                float itemSize = item.node.bounds.extent();
                // A strict less-than keeps the first of equal values, so extents 3, 7, 7 pick the
                // second entry. Float.compare ranks NaN above every number, so a NaN extent
                // replaces any numeric one.
                if (Float.compare(size, itemSize) < 0) {
                    fallback = item;
                    size = itemSize;
                }
            }
            // The extent of the winning entry is read again here, not taken from the tracked size.
            return fallback == null ? 0.0f : fallback.node.bounds.extent();
        }
        float size = fallback == null ? 0.0f : fallback.node.size();
        for (int i = 1; i < items.size(); i++) {
            ListEntry item = (ListEntry) items.get(i);
            float itemSize = item.node.size();
            if (Float.compare(size, itemSize) < 0) {
                fallback = item;
                size = itemSize;
            }
        }
        return fallback == null ? 0.0f : fallback.node.size();
    }

}
