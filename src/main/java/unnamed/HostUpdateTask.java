/*
 * Runnable that applies one host update when run. Mode 0 applies the Action held in payload to the
 * CanvasHost; any other mode reports the Exception held in payload. run casts payload without
 * checking, so its type must match the mode.
 */
package unnamed;

import art.capycanvas.CanvasHost;

public final class HostUpdateTask implements Runnable {
    public final byte mode;
    public final CanvasHost host;
    public final boolean showMessage;
    public final Object payload;

    public HostUpdateTask(final byte mode, final CanvasHost host, final Object payload, final boolean showMessage) {
        this.mode = mode;
        this.host = host;
        this.showMessage = showMessage;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final boolean showMessage = this.showMessage;
                final Action action = (Action) this.payload;
                final CanvasHost host = this.host;
                // Skipped once the host is released or its native handle is zero, so a task queued
                // before release does nothing.
                if (!host.released && host.nativeHandle != 0L) {
                    host.applyAction(showMessage, action);
                }
                break;
            }
            default: {
                final boolean showMessage2 = this.showMessage;
                final Object payload2 = this.payload;
                final CanvasHost host2 = this.host;
                final Exception ex = (Exception) payload2;
                if (showMessage2) {
                    final String message = ex.getMessage();
                    // An exception with no message is shown by its toString instead.
                    host2.showError(message == null ? ex.toString() : message);
                }
                else {
                    // Without showMessage the error goes into statusState, keeping the current
                    // statusTitle and using the exception text as the detail.
                    host2.statusState.setValue(new CanvasStateHolder(null, (String) host2.statusTitle.getValue(), ex.toString(), EmptyState3.INSTANCE));
                }
                break;
            }
        }
    }
}
