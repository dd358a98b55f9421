package unnamed;

/**
 * A cubic Bézier easing through (0, 0), (a, b), (c, d) and (1, 1), as Easing2's standard curves
 * are made: the app's RgbaColor curve, which is an easing to Compose as well.
 */
public final class rh extends RgbaColor implements androidx.compose.animation.core.Easing {
    public rh(float a, float b, float c, float d) {
        super(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return interpolate(fraction);
    }
}
