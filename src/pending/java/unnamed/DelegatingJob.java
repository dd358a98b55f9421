/*
 * Coroutine job that forwards its value operations (offer, poll, receive, iterate) and its failure
 * reports to one Fetcher given at construction. Cancelling terminates the fetcher with true before
 * the job itself is cancelled, and successful completion closes the fetcher with no cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class DelegatingJob extends CoroutineBase implements CancellableJob, FailureHandler {
    public final Fetcher delegate;

    public DelegatingJob(lw context, Fetcher delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        this.delegate.terminate(cause, true);
        cancelWith(cause);
    }

    @Override
    public final void cancel(CancellationException cause) {
        Object s = currentState();
        // A job that has already failed or is already cancelling ignores further cancel calls, so
        // this path does not terminate the fetcher again.
        if ((s instanceof FailedState) || ((s instanceof FinishingState) && ((FinishingState) s).isCancelling())) {
            return;
        }
        if (cause == null) {
            // A null cause is replaced by a JobCancellationException carrying
            // cancellationMessage() and this job.
            cause = new JobCancellationException(cancellationMessage(), null, this);
        }
        cancelInternal(cause);
    }

    @Override
    public final Object intercept(Continuation continuation, Object obj) throws Throwable {
        return this.delegate.deliver(continuation, obj);
    }

    @Override
    public final boolean isCancellation(Throwable th) {
        return this.delegate.terminate(th, false);
    }

    @Override
    public final void handleException(Throwable th, boolean z) {
        // The exception goes to the parent context's handler only when the fetcher's terminate
        // returns false and z is false.
        if (this.delegate.terminate(th, false) || z) {
            return;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(this.parentContext, th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Unit unit = (Unit) obj;
        // Completion closes the fetcher with a null cause; the Unit cast only checks the result
        // type.
        this.delegate.closeChannel(null);
    }

    @Override
    public final FetcherIterator iterator() {
        Fetcher fetcher = this.delegate;
        return new FetcherIterator(fetcher);
    }

    @Override
    public final Object transform(Object obj) {
        return this.delegate.offerValue(obj);
    }

    @Override
    public final Object awaitResult() {
        return this.delegate.pollValue();
    }

    @Override
    public final Object awaitSuspend(Continuation continuation) {
        return this.delegate.receiveValue(continuation);
    }
}
