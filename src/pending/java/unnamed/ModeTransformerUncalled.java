package unnamed;

import android.content.Context;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

/**
 * ModeTransformer in its first-commit text, kept out of the build for its mode 0 (the canvas content
 * drawn into a graphics layer snapshot on a draw-scope copy, through a layout-node lookup no file
 * defines): CanvasScreen builds only mode 2. ModeTransformer throws for mode 0.
 */
/**
 * Mode 0 captures a layer snapshot, mode 1 links the host to the state, and every other mode
 * builds a color picker.
 */
final class ModeTransformerUncalled implements Transformer {
    public final byte mode;
    public final CanvasState state;
    public final CanvasHost host;

    ModeTransformerUncalled(CanvasState state, CanvasHost host, byte mode) {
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
                Context context = (Context) obj;
                v = new ColorPicker(context, host, new PredicateCheck(state, (byte) 1));
                state.colorPicker = (ColorPicker) v;
            } else {
                CanvasState mApp = state;
                host.canvasState = mApp;
                // Mode 1 returns a cleanup task instead of Unit.
                v = new CleanupTask3(host, mApp, (byte) 29);
            }
        } else {
            CanvasHelpers2 contentDrawScope = (CanvasHelpers2) obj;
            // One snapshot is stored on both state and host so they see the same layer.
            host.layerSnapshot = (state.layerSnapshot = (state.layer = Closeables.requireLayoutNode(contentDrawScope).obtainLayer(contentDrawScope, true)).snapshot());
            v = Unit.INSTANCE;
        }
        return v;
    }
}
