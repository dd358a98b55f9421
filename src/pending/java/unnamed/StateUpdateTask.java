/*
 * Acts on a CanvasHost when run. Kind 0 applies an action with its callback. Kind 1 reports an
 * exception, either as an error message or as the host's status.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function0;

public final class StateUpdateTask implements Runnable {
    public final int kind;
    public final CanvasHost host;
    public final boolean flag;
    public final Object payload;

    public StateUpdateTask(CanvasHost host, boolean flag, Function0 callback) {
        this.kind = 0;
        this.host = host;
        this.flag = flag;
        this.payload = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Function0 callback = (Function0) this.payload;
                // Skipped once the host is released or while its native handle is zero.
                if (!this.host.released && this.host.nativeHandle != 0L) {
                    this.host.applyAction(this.flag, callback);
                }
                return;
            }
            default: {
                Throwable ex = (Exception) this.payload;
                if (this.flag) {
                    // getMessage can return null; toString then still gives at least the
                    // exception's class name.
                    String message = ex.getMessage();
                    this.host.showError(message == null ? ex.toString() : message);
                } else {
                    // Keeps the current status title and puts the exception text into the new
                    // status holder.
                    CanvasStateHolder result = new CanvasStateHolder(null, (String) this.host.statusTitle.getValue(), ex.toString(), ce0.e);
                    this.host.statusState.setValue(result);
                }
                return;
            }
        }
    }

    public StateUpdateTask(boolean flag, CanvasHost host, Exception error) {
        this.kind = 1;
        this.flag = flag;
        this.host = host;
        this.payload = error;
    }
}
