package unnamed;

/** Two floats packed in one long (first in the high 32 bits), as a transform origin holds its fractions. */
public final class PlacementAnchor {
    private PlacementAnchor() {
    }

    public static long packFloatPairLong(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }
}
