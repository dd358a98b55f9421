package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

/**
 * A cubic Bézier easing through (0, 0), (a, b), (c, d) and (1, 1), as Easing2's standard curves
 * are made: Compose's CubicBezierEasing computes it. It is an easing both to the app (Easing) and to
 * Compose.
 */
public final class rh implements Easing, androidx.compose.animation.core.Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final CubicBezierEasing curve;

    public rh(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.curve = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return this.curve.transform(fraction);
    }

    @Override
    public float apply(float fraction) {
        return this.curve.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rh && ((rh) other).a == this.a && ((rh) other).b == this.b && ((rh) other).c == this.c && ((rh) other).d == this.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31 + Float.hashCode(this.d);
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", d=" + this.d + ")";
    }
}
