package unnamed;

/**
 * A cubic Bézier easing through (0, 0), (a, b), (c, d) and (1, 1), as Easings' motion curves are
 * made: the app's RgbaColor curve.
 */
public final class BezierEasing extends RgbaColor {
    public BezierEasing(float a, float b, float c, float d) {
        super(a, b, c, d);
    }
}
