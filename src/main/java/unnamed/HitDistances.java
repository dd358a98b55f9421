package unnamed;

/**
 * The packed hit distance under the names the modifier node walk reads: inside is in a layer,
 * overflow is within the expanded touch bounds only.
 */
public class HitDistances extends HitDistance {
    public static final float hitDistance(long packed) {
        return distanceOf(packed);
    }

    public static final boolean isInside(long packed) {
        return isInLayer(packed);
    }

    public static final boolean isOverflow(long packed) {
        return isInExpandedBounds(packed);
    }
}
