/*
 * Wraps a dispatcher and a Runnable so that cancelling calls removeCallbacks on the dispatcher's
 * handler with that same Runnable instance.
 */
package unnamed;

public final class CallbackRemover implements Cancellable {
    public final HandlerDispatcher owner;
    public final Runnable callback;

    public CallbackRemover(HandlerDispatcher owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        this.owner.handler.removeCallbacks(this.callback);
    }
}
