/*
 * Handles two roles, chosen by mode. Any non-zero mode handles a selection event: selecting makes
 * the key both the palette's pending request and the host's active key, and deselecting clears
 * them. Mode 0 is a disposable effect body that returns a CleanupTask with mode 5 over the same
 * owner, host and key.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import art.capycanvas.CanvasHost;

public final class CanvasSelectionCallback implements Transformer {

    public final byte mode;
    public final PaletteState owner;
    public final Object key;
    public final CanvasHost host;

    public CanvasSelectionCallback(PaletteState owner, Object key, CanvasHost host, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
        this.host = host;
    }

    @Override
    public final Object transform(Object event) {

        byte mode = this.mode;
        PaletteState paletteState = this.owner;
        Object key = this.key;
        CanvasHost canvasHost = this.host;

        if (mode != 0) {

            final SelectionEvent selectionEvent = (SelectionEvent)event;
            selectionEvent.getClass();

            if (selectionEvent.isSelected()) {
                paletteState.pendingRequest = key;
                canvasHost.activeKey = key;
            } else  {
                // Each field is cleared only while it still holds this key, so a key selected
                // since then is left in place.
                if (paletteState.pendingRequest == key) {
                    paletteState.pendingRequest = null;
                }

                if (canvasHost.activeKey == key) {
                    canvasHost.activeKey = null;
                }
            }

            return rb2.a;

        }

        final DisposableEffectScope disposableEffectScope = (DisposableEffectScope)event;
        disposableEffectScope.getClass();

        return new CleanupTask(this.owner, this.host, this.key, (byte)5);

    }
}
