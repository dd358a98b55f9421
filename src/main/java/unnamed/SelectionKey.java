package unnamed;

/**
 * A text selection or composition range, packed as TextRange2 packs it (the first bound in the
 * high 32 bits), under the name the text-field code uses. The reading work is TextRange2's.
 */
public final class SelectionKey {
    public static final boolean assertionsOff = true;
    public static final boolean $assertionsOff = assertionsOff;
    public static final long ZERO = TextRange2.Zero;

    public final long packedValue;

    public SelectionKey(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isCollapsed(long range) {
        return TextRange2.isCollapsed(range);
    }

    /** True when the first bound lies after the second. */
    public static boolean g(long range) {
        return TextRange2.isReversed(range);
    }

    public static int getMin(long range) {
        return TextRange2.start(range);
    }

    public static int getMax(long range) {
        return TextRange2.end(range);
    }

    public static int getStart(long range) {
        return TextRange2.start(range);
    }

    public static int getEnd(long range) {
        return TextRange2.end(range);
    }

    public static int start(long range) {
        return TextRange2.start(range);
    }

    public static int end(long range) {
        return TextRange2.end(range);
    }

    public static int startLimit(long range) {
        return TextRange2.start(range);
    }

    public static int endLimit(long range) {
        return TextRange2.end(range);
    }

    public static int getLength(long range) {
        return TextRange2.length(range);
    }

    public static boolean rangeEquals(long first, long second) {
        return TextRange2.equalsRaw(first, second);
    }

    public static boolean isSameSelection(long first, long second) {
        return TextRange2.equalsRaw(first, second);
    }

    public static String format(long range) {
        return TextRange2.asString(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionKey && packedValue == ((SelectionKey) other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return TextRange2.asString(packedValue);
    }
}
