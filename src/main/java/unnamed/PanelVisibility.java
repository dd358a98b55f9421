package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import art.capycanvas.CanvasHost;

/**
 * The DisposableEffect of a floating panel's window (FloatingPanelComposable, keyed by the host and
 * whether the panel is primary), by kind: 0 tells the engine, while the window is shown, whether a
 * primary panel holds the interaction (HostActionTask 0 on the engine thread: Native.launchInteraction,
 * then a frame), and that none does once the window leaves.
 */
public final class PanelVisibility implements Transformer {
    public final byte kind;
    public final CanvasHost host;
    public final boolean primary;

    public PanelVisibility(byte kind, CanvasHost host, boolean primary) {
        this.kind = kind;
        this.host = host;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind != 0) {
            throw new IllegalStateException("PanelVisibility kind " + this.kind);
        }
        final CanvasHost host = this.host;
        host.runOnCanvas(false, new HostActionTask((byte) 0, host, this.primary));
        return (DisposableEffectResult) () -> host.runOnCanvas(false, new HostActionTask((byte) 0, host, false));
    }
}
