package unnamed;

/**
 * A size of two floats packed in one long, the width's bits high and the height's low, boxed. Two
 * NaN halves (0x7FC000007FC00000) stand for an unspecified size.
 */
public final class FloatPair {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;
    public final long packed;

    public FloatPair(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    public static float first(long size) {
        return width(size);
    }

    /** The smaller of the two sides, by magnitude. */
    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    public static float minOf(long size) {
        return minDimension(size);
    }

    public static float minSideOf(long size) {
        return minDimension(size);
    }

    public static float b(long size) {
        return minDimension(size);
    }

    /** True when either side is zero or less. */
    public static boolean isEmpty(long size) {
        return width(size) <= 0.0f || height(size) <= 0.0f;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean equalsSize(long first, long second) {
        return first == second;
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static boolean sameValues(long first, long second) {
        return first == second;
    }

    /** "Size(w, h)" with one decimal each, or "Size.Unspecified". */
    public static String describe(long size) {
        if (size == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        return "Size(" + oneDecimal(width(size)) + ", " + oneDecimal(height(size)) + ")";
    }

    public static String toStringPacked(long size) {
        return describe(size);
    }

    private static String oneDecimal(float value) {
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatPair && packedValue == ((FloatPair) other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }
}
