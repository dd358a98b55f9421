package unnamed;

/**
 * Consecutive index ranges, each covering a block of items; the last range found is cached.
 */
public final class RangeIndex {
    public final Object ranges;
    public int size;
    public Object cachedRange;

    public RangeIndex() {
        this.ranges = new ObjectArrayList(new SourceRange[16]);
    }

    public RangeIndex(ItemSizing itemHeightProps) {
        this.ranges = itemHeightProps;
    }

    /**
     * Appends a range of itemCount items starting at the current size; empty ranges are skipped.
     *
     * @param itemCount number of items in the range
     * @param itemHeightProvider value stored with the range
     */
    /** append under the name the command search's result list calls it by (PositionMeasure 0). */
    public void addInterval(int itemCount, SharedState interval) {
        append(itemCount, interval);
    }

    public void append(int itemCount, SharedState itemHeightProvider) {
        if (itemCount < 0) {
            Logger2.illegalArgument("size should be >=0");
        }
        // Zero items add no range, so every stored range is non-empty.
        if (itemCount == 0) {
            return;
        }
        // For example, with size 10, appending 5 gives a range covering 10 to 14, and size becomes
        // 15.
        SourceRange range = new SourceRange(this.size, itemCount, itemHeightProvider);
        this.size += itemCount;
        ((ObjectArrayList) this.ranges).add(range);
    }

    public SourceRange findRange(int index) {
        if (index < 0 || index >= this.size) {
            Logger2.indexOutOfBounds("Index " + index +
                    ", size " + this.size);
        }
        // Repeated lookups inside one range skip the search.
        Object lastFound = this.cachedRange;
        if (lastFound != null) {
            SourceRange interval = (SourceRange) lastFound;
            int startIndex = interval.startIndex;
            if (index < interval.size + startIndex && startIndex <= index) {
                return interval;
            }
        }
        ObjectArrayList list = (ObjectArrayList) this.ranges;
        // Searches for the range holding index and caches it for the next call.
        int wrapId = intervalIndex(index, list);
        lastFound = list.elements[wrapId];
        this.cachedRange = lastFound;
        return (SourceRange) lastFound;
    }

    /**
     * The position in list (ranges in start order) of the range holding index: a binary search on
     * the ranges' start indices.
     */
    private static int intervalIndex(int index, ObjectArrayList list) {
        int left = 0;
        int right = list.size - 1;
        while (left < right) {
            int middle = left + (right - left) / 2;
            int middleStart = ((SourceRange) list.elements[middle]).startIndex;
            if (middleStart == index) {
                return middle;
            }
            if (middleStart < index) {
                left = middle + 1;
                if (index < ((SourceRange) list.elements[left]).startIndex) {
                    return middle;
                }
            } else {
                right = middle - 1;
            }
        }
        return left;
    }
}
