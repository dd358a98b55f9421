/*
 * Stores a canvas host, an id, a flag, a consumer, a nested function and two byte codes, then
 * replays them into ey0.g when applied with a Composer. The stored mode is passed through xf1.K
 * after its lowest bit is forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class CanvasDispatchTask implements BinaryFunction {
    public final BinaryFunction action;
    public final Action consumer;
    public final boolean expand;
    public final int id;
    public final byte kind;
    public final byte mode;
    public final CanvasHost host;

    public CanvasDispatchTask(final CanvasHost host, final int id, final boolean expand, final Action consumer, final BinaryFunction action, final int mode, final byte kind) {
        this.kind = kind;
        this.host = host;
        this.id = id;
        this.expand = expand;
        this.consumer = consumer;
        this.action = action;
        // Narrowed to a byte, so values outside its range wrap; for example, 256 becomes 0.
        this.mode = (byte)mode;
    }

    /**
     * The first argument is cast to Composer and the second to Integer, so other types throw
     * ClassCastException and a null second argument fails on unboxing.
     */
    @Override
    public final Object apply2(final Object o, final Object o2) {
        // rb2.a is read before the call and returned once ey0.g completes.
        final Unit result = rb2.a;
        final byte mode = this.mode;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Sets the lowest bit; for example, mode 4 becomes 5 and mode 5 stays 5.
        final int b = mode | 0x1;
        if (this.kind != 0) {
            ey0.g(this.host, this.id, this.expand, this.consumer, this.action, composer, xf1.K(b));
        }
        else {
            ey0.g(this.host, this.id, this.expand, this.consumer, this.action, composer, xf1.K(b));
        }
        return result;
    }
}
