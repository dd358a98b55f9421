/*
 * Disposal action that clears a request, chosen by kind: kind 0 clears the id on a CanvasState,
 * and any other kind clears the CanvasHost's pending id.
 */
package unnamed;

import art.capycanvas.CanvasHost;

public final class ClearRequestAction implements Disposable {
    public final byte kind;
    public final int requestId;
    public final Object target;

    public ClearRequestAction(byte b, int i, Object obj) {
        this.kind = b;
        this.requestId = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        int i = this.requestId;
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((CanvasState) obj).setRequest(i, null, null);
                return;
            default:
                Integer num = ((CanvasHost) obj).pendingRequestId;
                // Clears only when the pending id still equals this one, so a newer request made
                // since then is left in place.
                if (num != null && num.intValue() == i) {
                    ((CanvasHost) obj).pendingRequestId = null;
                    return;
                }
                return;
        }
    }
}
