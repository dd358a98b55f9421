/*
 * Adapts a two-argument callback into a composable call that shows the zoom menu for a canvas host
 * and its menu state. apply2 reads the first argument as the Composer, ignores the second and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class CanvasDrawOp implements BiTransformer {
    public final byte kind;
    public final CanvasHost host;
    public final JsonHolder menuState;
    public final byte h;

    public CanvasDrawOp(CanvasHost host, JsonHolder menuState, int i, byte b) {
        this.kind = b;
        this.host = host;
        this.menuState = menuState;
        this.h = (byte) i;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.h;
        JsonHolder state = this.menuState;
        byte b2 = this.kind;
        CanvasHost canvasHost = this.host;
        Composer composerImpl = (Composer) obj;
        // Sets the lowest bit of the stored flags before ResultUtil.adjustFlags, so h = 4 gives 5
        // and h = 5 stays 5. Either value of kind leads to the same showZoomMenu call.
        int i = b | 1;
        if (b2 != 0) {
            TextRangeUtils.showZoomMenu(canvasHost, state, composerImpl, ResultUtil.adjustFlags(i));
            return unit;
        }
        TextRangeUtils.showZoomMenu(canvasHost, state, composerImpl, ResultUtil.adjustFlags(i));
        return unit;
    }
}
