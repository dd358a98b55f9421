package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * One bring-into-view request queued in a {@link CancellableRequests} (Compose's
 * ContentInViewNode.Request): the thunk that gives the rect to show, or null when there is none
 * any more, and the caller waiting for it, completed once the rect is shown or cancelled with the
 * queue.
 */
public final class RequestEntry {
    public final Function0 provider;
    public final Waiter cancellable;
    /** the same waiter, under the name the placing code completes it by */
    public final Waiter completion;

    public RequestEntry(Function0 provider, CancellableContinuation continuation) {
        this.provider = provider;
        this.cancellable = new Waiter(continuation);
        this.completion = this.cancellable;
    }

    /** The waiting caller: complete resumes it with the value, cancel or a failure cancels it. */
    public static final class Waiter implements Cancellable {
        public final CancellableContinuation continuation;

        public Waiter(CancellableContinuation continuation) {
            this.continuation = continuation;
        }

        public final void complete(Object value) {
            this.continuation.resumeWith(value);
        }

        @Override
        public final void handleFailure(CancellationException cause) {
            this.continuation.cancel(cause);
        }

        @Override
        public final void cancel() {
            this.continuation.cancel(null);
        }
    }
}
