/*
 * Stores the arguments of one BaseEntry.render call so the call can be replayed later as a
 * BinaryFunction that takes a Composer and an int. apply2 ignores the int. It passes the stored
 * values and the given Composer on, after running the changed and default bitmasks through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CompositeRenderer implements BinaryFunction {
    public final VerticalArrangement $arrangement;
    public final AlignmentSpec $bias;
    /**
     * Change bitmask of the stored call; apply2 ORs in bit 0 before updating it.
     */
    public final int $changed;
    public final Scheme $contentScheme;
    /**
     * Second bitmask of the stored call, passed to updateChangedFlags without the OR.
     */
    public final int $default;
    public final ElementKey $element;
    public final boolean $enabled;
    public final LazyListState $gesture;
    public final ViewStateHolder $gestureState;
    public final Modifier $modifier;
    public final Transformer $onStateChange;

    public CompositeRenderer(Modifier modifier, LazyListState gesture, ElementKey element, ViewStateHolder gestureState, boolean enabled, Scheme contentScheme, AlignmentSpec bias, VerticalArrangement arrangement, Transformer onStateChange, int changed, int defaults) {
        this.$modifier = modifier;
        this.$gesture = gesture;
        this.$element = element;
        this.$gestureState = gestureState;
        this.$enabled = enabled;
        this.$contentScheme = contentScheme;
        this.$bias = bias;
        this.$arrangement = arrangement;
        this.$onStateChange = onStateChange;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object first, Object second) {
        Composer composerArg0 = (Composer) first;
        ((Integer) second).intValue();
        // ORs 1 into the stored changed mask, as Compose restart lambdas do. BaseEntry.render
        // takes its arguments in a different order from this constructor, so match that order when
        // adding a parameter.
        BaseEntry.render(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$default), this.$gestureState, this.$contentScheme, this.$arrangement, this.$bias, this.$onStateChange, composerArg0, this.$gesture, this.$modifier, this.$element, this.$enabled);
        return Unit.INSTANCE;
    }
}
