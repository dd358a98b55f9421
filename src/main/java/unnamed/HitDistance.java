package unnamed;

/**
 * Reads a hit distance packed as the hit test results keep it: the distance's float bits in the
 * high 32 bits, and in the low bits whether the hit was in a layer (1) and whether it fell only
 * within the expanded touch bounds (2).
 */
public class HitDistance {
    public static final float distanceOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final boolean isInLayer(long packed) {
        return (packed & 1L) != 0L;
    }

    public static final boolean isInExpandedBounds(long packed) {
        return (packed & 2L) != 0L;
    }
}
