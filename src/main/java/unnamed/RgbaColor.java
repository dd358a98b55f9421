package unnamed;

/**
 * A cubic Bézier easing curve from (0, 0) to (1, 1) with the control points (a, b) and (c, d), the
 * standard motion curves' form, eased by Compose's CubicBezierEasing. ColorPalette2 makes the motion
 * curves of the app with it.
 */
public class RgbaColor implements Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    private final androidx.compose.animation.core.CubicBezierEasing curve;

    public RgbaColor(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.curve = new androidx.compose.animation.core.CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float interpolate(float fraction) {
        return this.curve.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RgbaColor && ((RgbaColor) other).a == this.a && ((RgbaColor) other).b == this.b
                && ((RgbaColor) other).c == this.c && ((RgbaColor) other).d == this.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31 + Float.hashCode(this.d);
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", d=" + this.d + ')';
    }
}
