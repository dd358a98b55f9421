package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Holds the arguments needed to call AppDispatchers.layout again with a new composer.
 */
public final class LayoutApplier implements BinaryFunction {
    public final float $cornerRadius;
    public final ViewRef $$changed$iv$iv;
    public final boolean $background;
    public final boolean $borderColor;
    public final long $backgroundColor;
    public final Modifier $onEvent;
    public final int $defaultClickAction;
    public final int $$changed;

    public LayoutApplier(ViewRef viewRef, boolean z, int i, boolean z2, long j, float f, Modifier elevation, int i2) {
        this.$$changed$iv$iv = viewRef;
        this.$background = z;
        this.$defaultClickAction = i;
        this.$borderColor = z2;
        this.$backgroundColor = j;
        this.$cornerRadius = f;
        this.$onEvent = elevation;
        // The changed flags are kept whole: seven parameters need more than 16 bits.
        this.$$changed = i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set in the stored changed flags before they are converted.
        int changedBitsOf = xf1.changedBitsOf(this.$$changed | 1);
        AppDispatchers.layout(this.$$changed$iv$iv, this.$background, this.$defaultClickAction, this.$borderColor, this.$backgroundColor, this.$cornerRadius, this.$onEvent, composer, changedBitsOf);
        return rb2.a;
    }
}
