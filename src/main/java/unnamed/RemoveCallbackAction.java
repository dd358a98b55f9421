/*
 * A cancel handle that removes the stored Runnable from the dispatcher's Handler queue, so a
 * posted block that has not yet run will not run.
 */
package unnamed;

public final class RemoveCallbackAction implements CancelHandle {
    public final HandlerDispatcher dispatcher;
    public final Runnable block;

    public RemoveCallbackAction(HandlerDispatcher handlerDispatcher, Runnable runnable) {
        this.dispatcher = handlerDispatcher;
        this.block = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.block;
        this.dispatcher.handler.removeCallbacks(runnable);
    }
}
