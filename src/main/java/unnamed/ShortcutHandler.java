package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

/**
 * A button action of the canvas screen, chosen by kind. Kind 11 is the restart_canvas button of the
 * canvas-init failure (ShortcutComposable variant 2): on the engine thread, the first commit's canvas
 * restart (SwitchAction kind 10) resets the engine's GPU state and attaches the canvas surface in use
 * ({@link CanvasHost#activeSurface}) again, then asks for a full frame.
 */
public final class ShortcutHandler implements Action {
    public final CanvasHost host;
    public final byte kind;

    public ShortcutHandler(CanvasHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CanvasHost host = this.host;
        host.runOnCanvas(true, new SwitchAction(host, host.activeSurface, (byte) 10));
        return Unit.INSTANCE;
    }
}
