/*
 * Runs EmptyLists.noticeContent as a two-argument function whose first argument is a Composer. The
 * host, the notice action and the enabled flag come from the constructor. Each $type value makes
 * the same call, and the result is always rb2.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CanvasInvoker implements BinaryFunction {
    public final CanvasNoticeAction $rendererState;
    public final boolean $enabled;
    public final byte $type;
    public final CanvasHost $host;
    public final byte $$changed;

    public CanvasInvoker(CanvasHost host, CanvasNoticeAction rendererState, boolean enabled, int n, byte type) {
        this.$type = type;
        this.$host = host;
        this.$rendererState = rendererState;
        this.$enabled = enabled;
        // Narrowed to a byte, so values above 127 wrap: 200 is stored as -56.
        this.$$changed = (byte) n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CanvasHost canvasHost = this.$host;
        Unit unit = rb2.a;
        byte by = this.$$changed;
        boolean bl = this.$enabled;
        CanvasNoticeAction canvasNoticeAction = this.$rendererState;
        byte by2 = this.$type;
        Composer composer = (Composer)object;
        // The lowest bit is set before the value goes to xf1.K; a stored -56 is sign-extended and
        // becomes -55.
        int n2 = by | 1;
        switch (by2) {
            default: {
                EmptyLists.noticeContent(canvasHost, canvasNoticeAction, bl, composer, xf1.K(n2));
                break;
            }
            case 1: {
                EmptyLists.noticeContent(canvasHost, canvasNoticeAction, bl, composer, xf1.K(n2));
                break;
            }
            case 0: {
                EmptyLists.noticeContent(canvasHost, canvasNoticeAction, bl, composer, xf1.K(n2));
            }
        }
        return unit;
    }
}
