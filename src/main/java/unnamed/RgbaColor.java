package unnamed;

/**
 * A cubic Bézier easing curve from (0, 0) to (1, 1) with the control points (a, b) and (c, d), the
 * standard motion curves' form: the eased fraction at a time fraction x is the curve's y where its
 * x equals that fraction. ColorPalette2 makes the motion curves of the app with it.
 */
public class RgbaColor implements Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public RgbaColor(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** One coordinate of the curve at parameter t, for the control values p1 and p2. */
    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float interpolate(float fraction) {
        if (fraction <= 0.0f) {
            return 0.0f;
        }
        if (fraction >= 1.0f) {
            return 1.0f;
        }
        // x(t) rises from 0 to 1 for control x values within [0, 1], so bisection finds the t of the fraction.
        float low = 0.0f;
        float high = 1.0f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2.0f;
            float x = bezier(this.a, this.c, t);
            if (Math.abs(x - fraction) < 1.0e-6f) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(this.b, this.d, t);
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
