package unnamed;
import androidx.collection.MutableScatterMap;

public abstract class BitMath {
    public static final long[] bitMasks = {-9187201950435737345L, -1L};
    public static final MutableScatterMap defaultSpan = new MutableScatterMap(0);

    // Slots usable before growing, about 7/8 of the capacity
    public static final int shrinkCapacity(int capacity) {
        // For example, 16 gives 14 and 15 gives 14.
        return (capacity == 7) ? 6 : capacity - (capacity / 8);
    }

    // Next capacity: twice the current one plus one, or 6 when it is 0
    public static final int growCapacity(int capacity) {
        // For example, 0 becomes 6, 6 becomes 13 and 13 becomes 27.
        return (capacity == 0) ? 6 : (capacity << 1) + 1;
    }

    // All bits set up to the highest set bit of the value
    public static final int highestBitMask(int value) {
        // For example, 5 gives 7. Zero and negative values give 0.
        return value > 0 ? (-1 >>> Integer.numberOfLeadingZeros(value)) : 0;
    }

    // Rough inverse of shrinkCapacity
    public static final int growCapacityStep(int capacity) {
        // For example, 14 gives 15, and 7 gives 8.
        return (capacity == 7) ? 8 : capacity + ((capacity - 1) / 7);
    }
}
