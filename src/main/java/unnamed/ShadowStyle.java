/*
 * Holds a shadow's radius, spread, packed offset, color, alpha and blend mode as an immutable
 * value. It has field-by-field equality, a matching hash and a readable text form.
 */
package unnamed;

public final class ShadowStyle {
    public final byte blendMode;
    public final long color;
    public final long offset;
    public final float radius;
    public final float spread;
    public final float alpha;

    /**
     * In this shorter form alpha is fixed at 1 and blend mode at 3. The offset is kept only when i
     * equals 48 and is 0 otherwise, and a color of 16L becomes ColorValue.UNSET.
     */
    public ShadowStyle(float f, long j, float f2, long j2, int i) {
        this(f, f2, i != 48 ? 0L : j2, j == 16L ? ColorValue.UNSET : j, 1.0f, 3);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ShadowStyle) {
                ShadowStyle shadowStyle = (ShadowStyle) obj;
                // Radius and spread compare through Dp.isEqual; offset, alpha and blend mode
                // compare exactly; color compares through ColorEquality. All of them must match.
                if (Dp.isEqual(this.radius, shadowStyle.radius) && Dp.isEqual(this.spread, shadowStyle.spread) && this.offset == shadowStyle.offset && this.alpha == shadowStyle.alpha && this.blendMode == shadowStyle.blendMode) {
                    boolean assertionsOff = ColorValue.$assertionsOff;
                    if (ColorEquality.isEqual(this.color, shadowStyle.color)) {
                        return z;
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds radius, spread, offset, alpha, blend mode and color in that order with multiplier
        // 31, which are the same fields equals compares.
        int i = Float.hashCode(this.radius) * 31;
        int withOffset = ObjectHelpers.hashLong(ObjectHelpers.hashFloat(this.spread, i, 31), 31, this.offset);
        int withAlpha = ObjectHelpers.hashFloat(this.alpha, withOffset, 31);
        int withBlendMode = ObjectHelpers.hashInt(this.blendMode, withAlpha, 31);
        boolean assertionsOff = ColorValue.$assertionsOff;
        return ObjectHelpers.hashLong(withBlendMode, 31, this.color);
    }

    @Override
    public final String toString() {
        String radiusText = Dp.format(this.radius);
        String spreadText = Dp.format(this.spread);
        String offsetText = PackedValue.toDpOffsetString(this.offset);
        String blendModeText = CommonUtils.blendModeToString(this.blendMode);
        String colorText = ColorValue.toColorString(this.color);
        // The brush is always printed as null.
        return ObjectHelpers.builderOf("Shadow(radius=", radiusText, ", spread=", spreadText, ", offset=")
                .append(offsetText).append(", alpha=").append(this.alpha)
                .append(", blendMode=").append(blendModeText).append(", color=").append(colorText)
                .append(", brush=null)").toString();
    }

    public ShadowStyle(float radius, float spread, long offset, long color, float alpha, int blendMode) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        this.blendMode = (byte) blendMode;
        this.color = color;
        // Alpha is clamped into [0, 1], so 1.5 is stored as 1.0 and -0.2 as 0.0.
        this.alpha = MathUtil.coerceIn(alpha, 0.0f, 1.0f);
    }
}
