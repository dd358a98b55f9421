/*
 * Undoes a canvas overlay's registrations on dispose, through one of two branches picked by mode.
 * A nonzero mode executes owner as an ActionDispatch. It then drops the key tracker's active token
 * and pending entry only where they hold this token, and clears host.overlayActive if the visible
 * state is true. Mode zero sets the visible state to false, sets owner (a MutableState on this
 * path) to null, and clears host.activeOverlayToken if it still equals the token.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.Pair;

public final class CanvasCleanup implements Disposable {
    public final byte mode;
    public final Object owner;
    public final Object token;
    public final CanvasHost host;
    public final MutableState visibleState;

    public CanvasCleanup(final Object owner, final Object token, final CanvasHost host, final MutableState visibleState, final byte mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.token = token;
        this.host = host;
        this.visibleState = visibleState;
    }

    @Override
    public final void dispose() {
        if (this.mode != 0) {
            ((ActionDispatch) this.owner).execute();
            final CanvasHost host = this.host;
            final KeyEventTracker tracker = host.keyEventTracker;
            final Object token = this.token;
            tracker.getClass();
            token.getClass();
            // Identity checks leave entries registered under a different token in place.
            if (tracker.activeToken == token) {
                tracker.activeToken = null;
            }
            final Pair entry = tracker.pendingEntry;
            if ((entry != null ? entry.getFirst() : null) == token) {
                tracker.pendingEntry = null;
            }
            if ((Boolean) this.visibleState.getValue()) {
                host.overlayActive = false;
            }
        }
        else {
            this.visibleState.setValue(Boolean.FALSE);
            ((MutableState) this.owner).setValue(null);
            final CanvasHost host2 = this.host;
            if (host2.activeOverlayToken == this.token) {
                host2.activeOverlayToken = null;
            }
        }
    }
}
