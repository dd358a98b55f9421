/*
 * Wraps a coroutine context as a CoroutineScope that can also be closed, so a try-with-resources
 * block cancels the scope's work when it exits.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder implements AutoCloseable, CoroutineScope {
    public final CoroutineContext delegate;

    public CoroutineScopeHolder(CoroutineContext context) {
        delegate = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return delegate;
    }

    @Override
    public final void close() {
        // Cancels only when the context holds a Job; a context without one makes close do nothing.
        Job job = delegate.get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
    }
}
