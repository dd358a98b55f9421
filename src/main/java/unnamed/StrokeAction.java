/*
 * Restart lambda that recomposes a stroke by calling Modifiers.drawStroke again with the captured
 * modifier, width, color and style, together with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StrokeAction implements Function2 {

    public final Modifier modifier;
    public final float strokeWidth;
    public final long color;
    public final int alignmentFlags;
    public final byte styleFlags;

    public StrokeAction(Modifier modifier, float strokeWidth, long color, int alignmentFlags, int styleFlags) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.alignmentFlags = alignmentFlags;
        // Stored as a byte, so only the low 8 bits survive: 300 becomes 44.
        this.styleFlags = (byte) styleFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only checked for null. The flags passed on come from the
        // captured alignmentFlags with bit 0 forced on, run through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(alignmentFlags | 1);
        Modifiers.drawStroke(modifier, strokeWidth, color, composer, changed, this.styleFlags);
        return Unit.INSTANCE;
    }
}
