/*
 * Holds mutable cursor state over an item list and offers a helper that finds the next index
 * outside the list's current range.
 */
package unnamed;

import java.util.List;

public final class ItemCursor {
    public int position;
    public ItemValue item;
    public boolean reverse;
    public int offset;
    public float amount;
    
    /**
     * Forward returns one past the last entry's index, backward one before the first. Example:
     * entries indexed 5 to 9 give 10 forward and 4 backward.
     */
    public static int index(final ItemList itemList, final boolean forward) {
        final List list = itemList.items;
        int n;
        if (forward) {
            n = ((ItemEntry) ListUtils.last(list)).index + 1;
        }
        else {
            n = ((ItemEntry) ListUtils.first(list)).index - 1;
        }
        return n;
    }
}
