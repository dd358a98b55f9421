/*
 * Acts as a one-argument function whose work depends on the mode byte. Mode 1 installs the shared
 * CanvasState on the host and returns a CleanupTask3 bound to both of them. Any mode other than 0
 * and 1 builds a ColorPicker from the Context it is given, and also stores that picker in the
 * state. Mode 0 throws.
 */
package unnamed;

import android.content.Context;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class ModeTransformer implements Transformer {
    public final byte mode;
    public final CanvasState state;
    public final CanvasHost host;

    public ModeTransformer(CanvasState state, CanvasHost host, byte mode) {
        this.mode = mode;
        this.state = state;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        final CanvasHost host = this.host;
        final CanvasState state = this.state;
        int i = this.mode;
        Object v;
        if (i != 0) {
            if (i != 1) {
                // For these modes the argument must be a Context, or the cast throws
                // ClassCastException.
                Context context = (Context) obj;
                v = new ColorPicker(context, host, new PredicateCheck(state, (byte) 1));
                // Stored on the state so that other code holding the same CanvasState can reach
                // the picker.
                state.colorPicker = (ColorPicker) v;
            } else {
                CanvasState mApp = state;
                // The host's canvasState is replaced by this state before the cleanup task is
                // created.
                host.canvasState = mApp;
                v = new CleanupTask3(host, mApp, (byte) 29);
            }
        } else {
            // Built by nothing (CanvasScreen builds mode 2): this body stands in ModeTransformerUncalled.
            throw new IllegalStateException("ModeTransformer mode 0 is built by nothing");
        }
        return v;
    }
}
