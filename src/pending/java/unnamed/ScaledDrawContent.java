/*
 * Captures the arguments of one drawScaled call in final fields. invoke casts its first argument
 * to a Composer and repeats that call with the same values, so drawScaled can run again without
 * its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Restart callback that re-invokes drawScaled with the captured arguments.
 */
public final class ScaledDrawContent implements BinaryFunction {
    public final boolean enabled;
    public final long endColor;
    public final BinaryFunction content;
    public final int flags;
    public final Modifier modifier;
    public final Action onAction;
    public final long startColor;
    public final double strength;

    /**
     * Parameters come in the order invoke passes them to drawScaled, with strength first and the
     * changed flags last.
     */
    public ScaledDrawContent(double d, boolean z, long j, long j2, Modifier elevation, Action action, BinaryFunction binaryFunction, int i) {
        this.strength = d;
        this.enabled = z;
        this.startColor = j;
        this.endColor = j2;
        this.modifier = elevation;
        this.onAction = action;
        this.content = binaryFunction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 is ignored. Bit 1 is forced into the captured flags before updateChangedFlags.
        int updateChangedFlags = ResultKt.updateChangedFlags(this.flags | 1);
        // Every captured value is forwarded unchanged. Only the flags are recomputed.
        Closeables.drawScaled(this.strength, this.enabled, this.startColor, this.endColor, this.modifier, this.onAction, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
