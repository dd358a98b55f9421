/*
 * Job node that passes the completion cause, which is null after normal completion, to the stored
 * handler; returning false from getOnCancelling makes it run on completion, not when cancelling
 * begins.
 */
package unnamed;

public final class FailureResumer extends kotlinx.coroutines.JobNode {
    public final Transformer handler;

    public FailureResumer(final Transformer handler) {
        this.handler = handler;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(final Throwable th) {
        handler.transform(th);
    }
}
