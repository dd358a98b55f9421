package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect blocks started by LaunchedEffect (called with their scope and continuation), by kind: 29
 * (CanvasComposeUtils.renderDockControls, keyed by the overlay and the window's configuration) puts
 * a drawer's glass overlay back in step with the canvas after the window changed: the overlay takes
 * the canvas state's scale, its glass and connection are recomputed and a frame is asked for.
 */
public final class PaletteCoroutine implements Callback2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public PaletteCoroutine(Object first, Object second, Object third, Continuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind != 29) {
            throw new IllegalStateException("PaletteCoroutine kind " + this.kind);
        }
        CanvasState canvasState = (CanvasState) this.first;
        GlassOverlay overlay = (GlassOverlay) this.third;
        overlay.scale = canvasState.scale;
        overlay.updateGlassOverlay();
        overlay.host.requestRender(true);
        return Unit.INSTANCE;
    }
}
