/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationImpl. The superclass is built with 0,
 * null and 0L, and each override reads or sets the wrapped animation instead, so alpha, duration,
 * fraction and type mask come from the wrapped object.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationImpl {
    public final WindowInsetsAnimation wrapped;

    public InsetsAnimationWrapper(WindowInsetsAnimation wrapped) {
        super(0, null, 0L);
        this.wrapped = wrapped;
    }

    @Override
    public final float getAlpha() {
        return this.wrapped.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.wrapped.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.wrapped.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.wrapped.getTypeMask();
    }

    @Override
    public final void setFraction(float fraction) {
        this.wrapped.setFraction(fraction);
    }
}
