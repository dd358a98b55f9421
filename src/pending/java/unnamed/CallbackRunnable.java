package unnamed;

import art.capycanvas.CanvasHost;

/**
 * Runnable with two modes chosen by kind.
 */
public final class CallbackRunnable implements Runnable {

    public final int kind;

    public final CanvasHost host;

    public final uk0 callback;

    public CallbackRunnable(int kind, CanvasHost host, uk0 action) {

        this.kind = kind;

        this.host = host;

        this.callback = action;

    }

    @Override // java.lang.Runnable

    public final void run() {

        switch (this.kind) {

            case 0:

                // Closing happens only while the host is still open, so running this again after
                // close does nothing.
                if (!this.host.closed) {

                    this.host.close(true, this.callback);

                    return;

                }

                return;

            default:

                // controller.o() always runs before the callback.
                this.host.controller.o();

                this.callback.a();

                return;

        }

    }

}
