/*
 * Wraps a composable call as a BinaryFunction: apply2 casts the first argument to Composer and
 * passes the stored host, sink and a flag word built from flagByte to one of two content
 * functions, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

/**
 * Modes 0 and 1 call hostContent; every other mode calls hostPanel. The second argument is only
 * null-checked and never read.
 */
public final class ColorWheelContent implements BinaryFunction {

    public final byte mode;
    public final Transformer sink;
    public final CanvasHost host;
    public final byte flagByte;

    public ColorWheelContent(CanvasHost host, Transformer sink, int flagByte, byte mode) {
        this.mode = mode;
        this.host = host;
        this.sink = sink;
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example 260 is
        // stored as 4.
        this.flagByte = (byte) flagByte;
    }

    @Override
    public final Object apply2(Object first, Object second) {

        CanvasHost host = this.host;
        Unit unit = Unit.INSTANCE;
        byte flagByte = this.flagByte;
        Transformer sink = this.sink;
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // A first argument that is not a Composer fails here with ClassCastException.
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The low bit is always forced on, so flagByte 4 becomes 5 before ResultKt.K.
                int changed = flagByte | 1;
                // Both branches make the same hostPanel call, so mode 2 behaves exactly like modes
                // 3 and above.
                if (mode != 2) {
                    ClickableComposables.hostPanel(host, sink, composer, ResultKt.K(changed));
                } else {
                    ClickableComposables.hostPanel(host, sink, composer, ResultKt.K(changed));
                }
            } else {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // For example, flagByte 2 gives ResultKt.K(3) here.
                CanvasComposeUtils.hostContent(host, sink, composer, ResultKt.K(flagByte | 1));
            }
        } else {
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            CanvasComposeUtils.hostContent(host, sink, composer, ResultKt.K(flagByte | 1));
        }
        return unit;
    }

}
