/*
 * Job that is permanently active and ignores cancellation. `isActive` is always true, `cancel`
 * does nothing, `start` reports false, completion handlers and children get the shared
 * `NonDisposableHandle`, and `join` and `getCancellationException` throw because the job never
 * completes or cancels. One shared instance is keyed by `JobKey.KEY`.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public final class NonCancellableJob extends AbstractContextElement implements CancellableTask {
    public static final NonCancellableJob instance = new NonCancellableJob(JobKey.KEY);

    @Override // unnamed.CancellableTask
    public final ContextNode getContext() {
        return EmptyContextHolder.INSTANCE;
    }

    @Override // unnamed.CancellableTask
    public final CancellationException getCancellationException() {
        // There is no cancellation cause to report, because this job never leaves the active
        // state.
        throw new IllegalStateException("This job is always active");
    }

    @Override // unnamed.CancellableTask
    public final boolean isActive() {
        return true;
    }

    @Override // unnamed.CancellableTask
    public final Cancellable invokeOnCompletion(Transformer transformer) {
        // The transformer is not stored, so this job never calls it; the returned handle is the
        // shared one.
        return NonDisposableHandle.instance;
    }

    @Override // unnamed.CancellableTask
    public final Cancellable invokeOnCompletion(boolean z, boolean z2, Function1 completionHandler) {
        return NonDisposableHandle.instance;
    }

    @Override // unnamed.CancellableTask
    public final Object join(kotlin.coroutines.Continuation completionContinuation) {
        // Throws instead of suspending, since waiting for this job would never end.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override // unnamed.CancellableTask
    public final ParentedJob attachChild(ContinuationHolder continuationHolder) {
        // Children are not tracked, so cancelling this job can never reach them.
        return NonDisposableHandle.instance;
    }

    @Override // unnamed.CancellableTask
    public final void cancel(CancellationException cancellationException) {
    }

    @Override // unnamed.CancellableTask
    public final boolean start() {
        // False tells the caller nothing was started, because the job is already active.
        return false;
    }

    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(ContextKey contextKey) {
        super(contextKey);
    }
}
