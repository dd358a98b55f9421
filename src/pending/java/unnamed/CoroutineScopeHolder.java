package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder implements AutoCloseable, CoroutineScope {
    public final CoroutineContext delegate;

    public CoroutineScopeHolder(CoroutineContext context) {
        delegate = context;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate;
    }

    /**
     * Closing cancels the context's job. If the context has no job, close does nothing.
     */
    @Override
    public final void close() {
        CancellableTask job = (CancellableTask) delegate.get(JobKey.INSTANCE);
        if (job != null) {
            job.cancelJob(null);
        }
    }
}
