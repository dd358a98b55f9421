package unnamed;

/**
 * Two ints packed into one long: the high half before " x ", the low half after it.
 */
public final class PackedSize {

    /** The same packed value under the name other callers read. */
    public final long packed;
    public final long packedValue;

    public PackedSize(long packedValue) {
        value = packedValue;
        packed = packedValue;
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long l, long l1) {
        return l == l1;
    }

    public static final boolean equalsPacked(long l, long l1) {
        return areEqual(l, l1);
    }

    /**
     * Two instances are equal only when the whole packed long matches.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackedSize && this.value == ((PackedSize) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    /**
     * The high half comes first: high 1920 and low 1080 print as "1920 x 1080". Each half is a
     * signed int.
     */
    public static String toDisplayString(long j) {
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }

    @Override
    public final String toString() {
        return toDisplayString(value);
    }

    public final long value;

    /** Packs an int width and height (width in the high 32 bits). */
    public static final long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static final boolean equal(long l, long l1) {
        return equalsPacked(l, l1);
    }

    public static final boolean isEqual(long l, long l1) {
        return equalsPacked(l, l1);
    }
}
