package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * Disposable effects on a drawer's glass overlay, by kind: 10 (CanvasComposeUtils.renderDockControls,
 * keyed by the overlay alone) leaves the overlay as it is while the drawer is composed, and clears it
 * when the drawer leaves: no glass state, not visible, the overlay recomputed and a frame asked for,
 * so no glass of a drawer that is gone stays on the canvas.
 */
public final class OverlayDisposer implements Transformer {
    public final byte kind;
    public final GlassOverlay overlay;

    public OverlayDisposer(GlassOverlay overlay, byte kind) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind != 10) {
            throw new IllegalStateException("OverlayDisposer kind " + this.kind);
        }
        ((DisposableEffectScope) scope).getClass();
        return new DisposeHandle() {
            @Override
            public void dispose() {
                GlassOverlay overlay = OverlayDisposer.this.overlay;
                overlay.glassState.setValue(null);
                overlay.visibleState.setValue(Boolean.FALSE);
                overlay.updateGlassOverlay();
                overlay.host.requestRender(true);
            }
        };
    }
}
