/*
 * Runs a stored callback against a CanvasHost in one of two ways chosen by kind. Kind 0 passes the
 * callback to the host's applyAction only while the host is not closed. Any other kind calls the
 * controller's o() and then invokes the callback directly.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {

    public final int kind;

    public final CanvasHost host;

    public final Function0 callback;

    public CallbackRunnable(int kind, CanvasHost host, Function0 action) {

        this.kind = kind;

        this.host = host;

        this.callback = action;

    }

    @Override // java.lang.Runnable

    public final void run() {

        switch (this.kind) {

            case 0:

                if (!this.host.closed) {

                    this.host.applyAction(true, this.callback);

                    return;

                }

                return;

            default:

                // The controller call comes first, so the callback always runs after it.
                this.host.controller.o();

                this.callback.invoke();

                return;

        }

    }

}
