/*
 * Eases out cubically as 1 − (1 − f)³, rising fast and then flattening: f = 0.5 gives 0.875.
 */
package unnamed;

public final class EaseOutCubicInterpolator implements Easing {
    public final byte easing;


    public EaseOutCubicInterpolator(byte b) {
        this.easing = b;
    }

    @Override
    public final float interpolate(float f) {
        f = 1.0f - f;
        return 1.0f - ((f * f) * f);
    }
}
