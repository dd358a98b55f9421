/*
 * Captures the arguments of one DrawingList.drawingRows call so that the call can be replayed as a
 * two-argument function of a Composer and a flags integer. Each apply2 passes the same captured
 * host, visibility flag, modifier, offsets and two small integers, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CanvasOverlayContent implements BinaryFunction {
    public final CanvasHost host;
    public final boolean fabVisible;
    public final Modifier fabModifier;
    public final float statsOffsetX;
    public final float statsOffsetY;
    /**
     * This is narrowed from int in the constructor, so values outside the short range wrap around.
     * The same holds for the byte field below, where 200 becomes -56.
     */
    public final short fabOverlap;
    public final byte toolbarHeight;

    public CanvasOverlayContent(CanvasHost canvasHost, boolean z, Modifier modifier, float f, float f2, int i, int i2) {
        this.host = canvasHost;
        this.fabVisible = z;
        this.fabModifier = modifier;
        this.statsOffsetX = f;
        this.statsOffsetY = f2;
        this.fabOverlap = (short) i;
        this.toolbarHeight = (byte) i2;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the captured value before it goes through ChangedFlags.update.
        int i = ChangedFlags.update(this.fabOverlap | 1);
        DrawingList.drawingRows(this.host, this.fabVisible, this.fabModifier, this.statsOffsetX, this.statsOffsetY, composer, i, this.toolbarHeight);
        return Unit.INSTANCE;
    }
}
