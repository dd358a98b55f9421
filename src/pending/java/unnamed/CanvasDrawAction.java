/*
 * Recompose-scope body that repeats a ClickableComposables.render call with the captured host and
 * list state. The saved changed value is passed on with its lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class CanvasDrawAction implements BinaryFunction {
    public final byte variant;
    public final CanvasHost $platform;
    public final LazyListState $state;
    public final byte $fillsConstraints;

    public CanvasDrawAction(CanvasHost canvasHost, LazyListState lazyListState, int i, byte b) {
        this.variant = b;
        this.$platform = canvasHost;
        this.$state = lazyListState;
        this.$fillsConstraints = (byte) i;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The changed int was narrowed to a byte in the constructor. Setting bit 1 below before
        // ChangedFlags.update follows the usual pattern for a restarted call.
        byte b = this.$fillsConstraints;
        LazyListState lazyListState = this.$state;
        int i = this.variant;
        CanvasHost canvasHost = this.$platform;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = b | 1;
        if (i != 0) {
            ClickableComposables.render(canvasHost, lazyListState, composer, ChangedFlags.update(flags));
        } else {
            ClickableComposables.render(canvasHost, lazyListState, composer, ChangedFlags.update(flags));
        }
        return unit;
    }
}
