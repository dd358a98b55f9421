/*
 * Compose wrapper that stores two objects, a loading flag and an int of flags, then forwards them
 * to one of three render functions chosen by the byte tag. Tag 0 renders a panel with an action,
 * tag 1 draws a canvas from a host and its state, and any other tag renders controls for a panel.
 * The public four-argument constructor always builds that last form, tag 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeWrapperLambda implements BinaryFunction {
    public final byte $type;
    public final Object first;
    public final Object second;
    public final boolean bit0;
    public final int bit1;

    public ComposeWrapperLambda(Modifier panelInstance, List rawControls, int i, int loading) {
        // Any nonzero loading value becomes true; for example, 2 gives true.
        this((byte) 2, i, panelInstance, rawControls, loading != 0);
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Object obj = this.first;
        Unit unit = rb2.a;
        // The flag is turned back into 0 or 1 because renderControls takes it as an int, while the
        // other two targets get a boolean again.
        int loading = this.bit0 ? 1 : 0;
        // Each target receives changedFlags(flags | 1), so bit 0 is always set; a stored 4 is
        // passed as 5.
        int flags = this.bit1;
        Object param = this.second;
        byte type = this.$type;

        if (type != 0) {
            if (type != 1) {
                Modifier panel = (Modifier) obj;
                List rawControls = (List) param;
                Composer composer2 = (Composer) composer;

                ((Integer) i).getClass();
                PanelRenderer2.renderControls(panel, rawControls, composer2, ResultUtil.changedFlags(flags | 1), loading);
            } else {
                CanvasHost host = (CanvasHost) obj;
                CanvasState canvasState = (CanvasState) param;
                Composer composer3 = (Composer) composer;
                ((Integer) i).getClass();
                CanvasComposeUtils.drawCanvas(host, canvasState, loading != 0, composer3, ResultUtil.changedFlags(flags | 1));
            }
            return unit;
        }

        Modifier panel = (Modifier) obj;
        Function0 action = (Function0) param;
        Composer composer4 = (Composer) composer;

        ((Integer) i).getClass();
        AppDispatchers.renderPanel(panel, action, loading != 0, composer4, ResultUtil.changedFlags(flags | 1));
        return unit;
    }

    public ComposeWrapperLambda(byte b, int i, Object panel, Object contentSlot, boolean loading) {
        this.$type = b;
        this.first = panel;
        this.second = contentSlot;
        this.bit0 = loading;
        this.bit1 = i;
    }

}
