package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * One float whose kind byte tells what it is: 0 a baseline shift (the multiplier of the font's
 * ascent a span is raised by; the saver restores it from a float), 1 a horizontal bias alignment
 * (bias from -1 start to 1 end, placed by alignmentOffset). Equal when value and kind are.
 */
public final class ComponentHolder {
    public final float value;
    public final byte kind;
    /** value under the names the baseline shift and the alignment readers use. */
    public final float multiplier;
    public final float bias;
    /** value under the name the text layout key reads. */
    public final float a;

    /**
     * The layout node's setters (ComposeUiNode: composition locals, measure policy, key hash, modifier) and a
     * row's centred vertical alignment, under the names the command search's result rows read from this holder
     * (ItemRowComposable).
     */
    public static final kotlin.jvm.functions.Function2 A = LayoutKeys.setLocals;
    public static final kotlin.jvm.functions.Function2 B = LayoutKeys.setMeasurePolicy;
    public static final kotlin.jvm.functions.Function2 C = LayoutKeys.setCompositeKeyHash;
    public static final kotlin.jvm.functions.Function2 z = LayoutKeys.setModifier;
    public static final androidx.compose.ui.Alignment.Vertical p = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    public ComponentHolder(float value, byte kind) {
        this.value = value;
        this.kind = kind;
        this.multiplier = value;
        this.bias = value;
        this.a = value;
    }

    /** The start of an item of the given size in the space: the free room split by the bias, mirrored for right-to-left. */
    public final int alignmentOffset(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round(center * (1.0f + resolvedBias));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ComponentHolder && ((ComponentHolder) other).kind == this.kind
                && Float.compare(((ComponentHolder) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value) * 31 + this.kind;
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "BaselineShift(multiplier=" + this.value + ')' : "Horizontal(bias=" + this.value + ')';
    }
}
