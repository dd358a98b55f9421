package unnamed;

/**
 * A range packed as two ints, the first in the high 32 bits. The first may exceed the second,
 * which makes the range reversed.
 */
public class TextRange2 {
    public static final boolean $assertionsOff = !TextRange2.class.desiredAssertionStatus();

    public final long packedValue;
    public static final long Zero = ComposeUtilsKt.packRange(0, 0);

    public TextRange2(long j) {
        this.packedValue = j;
    }

    public static boolean equalsPacked(long j, Object obj) {
        return (obj instanceof TextRange2) && j == ((TextRange2) obj).packedValue;
    }

    public static final boolean equalsRaw(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    public static final int length(long j) {
        return end(j) - start(j);
    }

    /**
     * Packed (5, 2) gives start 2, end 5, length 3, and isReversed true.
     */
    public static final int end(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int start(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    /**
     * Prints the raw order, not start and end.
     */
    public static String asString(long j) {
        return StringConcat.concat("TextRange(", (int) (j >> 32), ", ", (int) (j & 4294967295L), ")");
    }

    public final boolean equals(Object obj) {
        return equalsPacked(this.packedValue, obj);
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return asString(this.packedValue);
    }


    public static final int getStart(long j) {
        return start(j);
    }

    public static final int getEnd(long j) {
        return end(j);
    }


    /** The empty range at 0 under the names other callers read. */
    public static final long ZERO = Zero;
    public static final long zero = Zero;

    public static final boolean packedEquals(long j, long j2) {
        return equalsRaw(j, j2);
    }

    public static String describe(long j) {
        return asString(j);
    }
}
