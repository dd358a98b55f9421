/*
 * Converts a float offset into a PackedOffset along a single axis, using the int from
 * ScopeUtils.roundToInt.
 */
package unnamed;

public final class FloatColorTransform implements Transformer {
    public final boolean $isHorizontal;
    public final float $offset;

    public FloatColorTransform(float offset, boolean isHorizontal) {
        this.$isHorizontal = isHorizontal;
        this.$offset = offset;
    }

    @Override
    public final Object transform(Object obj) {
        Density density = (Density) obj;
        density.getClass();
        boolean isHorizontal = this.$isHorizontal;
        int rounded = ScopeUtils.roundToInt(this.$offset);
        // Horizontal puts the int in the low 32 bits and vertical puts it in the high 32 bits. An
        // int of 3 therefore gives 3, or 3 shifted left by 32.
        return new PackedOffset(isHorizontal ? rounded & 4294967295L : ((long) rounded) << 32);
    }
}
