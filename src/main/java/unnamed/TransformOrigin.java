/*
 * Holds a packed long, compares and hashes by that long alone, and formats it as
 * "TransformOrigin(packedValue=...)". CENTER packs 0.5 and 0.5 through LoadingGuard.packFloats.
 * Center, valuesEqual and formatValue repeat CENTER, areEqual and describe under other names.
 */
package unnamed;

public class TransformOrigin {
    public static final boolean $assertionsOff = !TransformOrigin.class.desiredAssertionStatus();

    public static final long CENTER;
    public final long packedValue;

    static {
        CENTER = LoadingGuard.packFloats(0.5F, 0.5F);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String describe(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Any other type, including null, compares unequal. Two instances with the same long are
        // equal.
        boolean isOrigin = other instanceof TransformOrigin;
        boolean result = false;
        if (isOrigin) {
            long otherValue = ((TransformOrigin) other).packedValue;
            if (this.packedValue == otherValue) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }


    public static final boolean valuesEqual(long first, long second) {
        return areEqual(first, second);
    }

    public static String formatValue(long packedValue) {
        return describe(packedValue);
    }


    /**
     * It is initialized after the static block in textual order, so it copies the already packed
     * CENTER value.
     */
    public static final long Center = CENTER;
}
