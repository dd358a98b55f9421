package unnamed;

/**
 * A cubic Bézier easing through (0, 0), (a, b), (c, d) and (1, 1), as f60's motion curves are made:
 * the app's RgbaColor curve.
 */
public final class CubicEasing extends RgbaColor {
    public CubicEasing(float a, float b, float c, float d) {
        super(a, b, c, d);
    }
}
