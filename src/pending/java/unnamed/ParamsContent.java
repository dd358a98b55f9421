/*
 * Captures the arguments of one valueControl call in final fields, and replays that call whenever
 * apply2 runs with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Holds every argument of one valueControl call so the same call can run again later with
 * identical values.
 */
public final class ParamsContent implements BinaryFunction {
    @Override
    public final Object apply2(Object first, Object second) {
        // The cast throws ClassCastException unless first is a Composer, and second is never read.
        Composer composer = (Composer) first;
        // Bit 0 is set on the stored flags before updateChangedFlags, so 4 becomes 5. All other
        // arguments pass through unchanged.
        int flags = ResultKt.updateChangedFlags(changedFlags | 1);
        // The argument order must match valueControl's parameter list, with the composer and the
        // recomputed flags passed last.
        ThemeWidgets.valueControl(value, onValueChange, modifier, enabled, label, step, firstColor, highlighted, secondColor, firstAction, secondAction, composer, flags);
        return Unit.INSTANCE;
    }

    public final float value;

    public final Transformer onValueChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final String label;

    public final float step;

    public final long firstColor;

    public final boolean highlighted;

    public final long secondColor;

    public final Action firstAction;

    public final Action secondAction;

    /**
     * Keeps the raw value given at construction, because apply2 sets bit 0 only on a local copy.
     */
    public final int changedFlags;

    /**
     * Stores each argument as given, with no checks, so null references reach valueControl
     * unchanged.
     */
    public ParamsContent(float value, Transformer onValueChange, Modifier modifier, boolean enabled, String label, float step, long firstColor, boolean highlighted, long secondColor, Action firstAction, Action secondAction, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.step = step;
        this.firstColor = firstColor;
        this.highlighted = highlighted;
        this.secondColor = secondColor;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }
}
