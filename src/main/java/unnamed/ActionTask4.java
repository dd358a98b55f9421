/*
 * Runs one of two UI reactions, chosen by the kind byte given at construction, over four untyped
 * captured values whose real types depend on that kind. Kind 3 clears a selected flag, sends a
 * select op for a slot through a Transformer only when in0.v(slot, "transparent") is false, and
 * then posts a HostAction onto the canvas host. Kind 4 hands four states to the dialog escape
 * handler. Every other kind throws, and any throwable leaves run unwrapped through sneakyThrow,
 * including checked ones.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlin.Pair;

public final class ActionTask4 implements Action {
    /**
     * Chooses the branch in run. The meaning of first through fourth, and the casts applied to
     * them, depend entirely on it, so a wrong pairing fails with ClassCastException only when run
     * is called.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionTask4(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object run() {
        try {
            byte kind = this.kind;
            Unit unit = rb2.a;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 3:
                    // The flag is cleared first, so it is already false even if the transform or
                    // the host call below throws.
                    CanvasComposeUtils.setSelectedFlag((MutableState) fourth, false);
                    if (!in0.v((String) first, "transparent")) {
                        ((Transformer) second).transform(JsonBuilder.build(new Pair("op", "select"), new Pair("slot", (String) first)));
                    }
                    // The palettes panel is revealed (the two-value CanvasAction of the first commit is
                    // HostAction 3: reveal_panel "palettes").
                    CanvasHost canvasHost = (CanvasHost) third;
                    CanvasHost.runOnCanvas(new HostAction(canvasHost, (byte) 3), canvasHost);
                    return unit;
                case 4:
                    DialogScreens.handleEscapeKey((MutableState) first, (MutableState) second, (MutableState) third, (MutableState) fourth);
                    return unit;
                case 0:
                case 1:
                case 2:
                default:
                    // Built by nothing (PanelContent2 builds kind 3, DialogContent kind 4): these kinds stand in ActionTask4Uncalled.
                    throw new IllegalStateException("ActionTask4 kind " + kind + " is built by nothing (ActionTask4Uncalled)");
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword here only satisfies the
            // compiler's flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unwrapped
        // without a throws clause on run.
        throw (T) thrown;
    }
}
