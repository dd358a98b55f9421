/*
 * Indexes measured lazy-list items by key. For each item it records the list position, start
 * offset and size in a SlotInfo. Offsets are running sums of sizes in list order. When one item's
 * size changes, resizeItemAt shifts every other entry at or after it by the difference, walking
 * the IntObjectMap's control words and values directly. lazyLookup wraps an OffsetCallback bound
 * to this index.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemOffsetIndex {
    public final ArrayList items;
    public final int startIndex;
    public final IntObjectMap keyToOffset;
    public int lastIndex;
    public final ArrayList cachedItems;
    public final SharedState lazyLookup;

    public ItemOffsetIndex(int firstVisibleItemOffset, ArrayList measuredItems) {
        this.items = measuredItems;
        this.startIndex = firstVisibleItemOffset;
        // A negative start index is reported through FatalLogger.fail; construction continues only
        // if that call returns.
        if (firstVisibleItemOffset < 0) {
            FatalLogger.fail("Invalid start index");
        }
        this.cachedItems = new ArrayList();
        IntObjectMap metadataSnapshot = new IntObjectMap();
        int currentStartIndex = measuredItems.size();
        int offset = 0;
        for (int offsetInList = 0; offsetInList < currentStartIndex; offsetInList++) {
            LazyListMeasuredItem entry = (LazyListMeasuredItem) this.items.get(offsetInList);
            int k1 = entry.key;
            int size = entry.size;
            // For example, sizes 10, 20 and 5 give offsets 0, 10 and 30. A repeated key overwrites
            // the earlier entry, so the last item with that key wins.
            metadataSnapshot.put(k1, new SlotInfo(offsetInList, offset, size));
            offset += size;
        }
        this.keyToOffset = metadataSnapshot;
        OffsetCallback callback = new OffsetCallback(this, (byte) 2);
        this.lazyLookup = new SharedState(callback);
    }

    /**
     * index is looked up as a key, not a list position. Returns false when no entry has that key,
     * and true otherwise, even if the size is unchanged.
     */
    public final boolean resizeItemAt(int index, int places) {
        AbstractMutableMap map = this.keyToOffset;
        SlotInfo item = (SlotInfo) map.get(index);
        boolean z = false;
        if (item != null) {
            int targetOffset = item.offset;
            // For example, an item at offset 10 growing from 20 to 25 gives delta 5, so an item at
            // offset 30 moves to 35.
            int delta = places - item.size;
            item.size = places;
            if (delta != 0) {
                Object[] values = map.values;
                long[] control = map.control;
                // The loop visits control words 0 through control.length - 2; a shorter array
                // skips the scan.
                int max = control.length - 2;
                if (max >= 0) {
                    int i = 0;
                    // walk every occupied slot of the hash map and shift offsets after the resized item
                    while (true) {
                        long word = control[i];
                        // The mask test equals the constant only when every byte in the word is
                        // empty or deleted, so such groups are skipped.
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            // The slot count is 8 while i is below max and 7 when i equals max;
                            // the loop ends after that last word.
                            int finalGroupSlots = 8 - (~(i - max) >>> 31);
                            for (int j = 0; j < finalGroupSlots; j++) {
                                // A byte below 128 marks an occupied slot, whose value sits at
                                // index i * 8 + j.
                                if ((word & 255) < 128) {
                                    SlotInfo other = (SlotInfo) values[(i << 3) + j];
                                    int otherOffset = other.offset;
                                    // Any other entry starting at or after the resized item's
                                    // offset moves, including a zero-size entry that shares that
                                    // offset. The resized item keeps its own offset.
                                    if (otherOffset >= targetOffset && other != item) {
                                        int newOffset = otherOffset + delta;
                                        // A shift that would make an offset negative leaves that
                                        // offset unchanged.
                                        if (newOffset >= 0) {
                                            other.offset = newOffset;
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (finalGroupSlots != 8) {
                                break;
                            }
                        }
                        if (i == max) {
                            break;
                        }
                        i++;
                    }
                }
            }
            z = true;
        }
        return z;
    }
}
