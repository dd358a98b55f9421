/*
 * Delegates to inner after shifting its first and third arguments down by the integer that base
 * returns.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ShiftedFloatFunction implements nh {
    public final Action base;
    public final nh inner;

    public ShiftedFloatFunction(Action base, LayoutDirection flags, nh inner) {
        this.base = base;
        this.inner = inner;
    }

    @Override
    public final float a(float f, float f2, float f3) {
        // intValue truncates: if base returns 5.9 the shift is 5, so a(12, x, 20) calls inner.a(7,
        // x, 15).
        float intValue = ((Number) this.base.invoke()).intValue();
        return this.inner.a(f - intValue, f2, f3 - intValue);
    }
}
