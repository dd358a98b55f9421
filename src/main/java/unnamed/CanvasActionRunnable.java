/*
 * Undoes or resets one effect on a canvas host when disposed. The byte action code picks the
 * effect, and the effect is applied to the stored payload.
 */
package unnamed;

import art.capycanvas.CanvasHost;

public final class CanvasActionRunnable implements Disposable {
    public final byte actionType;
    public final Object payload;
    public final CanvasHost host;

    public CanvasActionRunnable(byte actionType, CanvasHost host, Object payload) {
        this.actionType = actionType;
        this.payload = payload;
        this.host = host;
    }

    @Override
    public final void dispose() {
        CanvasHost canvasHost = this.host;
        Object obj = this.payload;
        // Codes 0 to 5 each pick one reset. Any other code, including a negative byte, removes the
        // payload from the host's active handles.
        switch (this.actionType) {
            case 0:
                // Clears the active target only while the payload is still that target, so
                // disposing an old runnable leaves a newer target in place.
                if (canvasHost.activeTarget == obj) {
                    canvasHost.activeTarget = null;
                    return;
                }
                return;
            case 1:
                canvasHost.setActive(obj, false);
                return;
            case 2:
                canvasHost.release(obj, null);
                return;
            case 3:
                this.host.animateOffset(this.payload, null, 0L, 0.0f);
                return;
            case 4:
                canvasHost.animateScale(obj, null, 1.0f);
                return;
            case 5:
                canvasHost.animateAlpha(obj, null, 0.0f, 1.0f);
                return;
            default:
                canvasHost.activeHandles.remove(obj);
                return;
        }
    }
}
