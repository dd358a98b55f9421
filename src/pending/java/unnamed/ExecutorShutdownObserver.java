/*
 * Forwards each result or failure to a delegate and then shuts down the executor. The shutdown
 * sits in finally, so it happens even when the delegate throws. ThreadPoolExecutor.shutdown still
 * runs tasks already queued but rejects new ones, so one callback ends the executor's use for new
 * work.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownObserver extends CollectionUtils
{
    public final CollectionUtils delegate;
    public final ThreadPoolExecutor executor;
    
    public ExecutorShutdownObserver(final CollectionUtils delegate, final ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
    
    @Override
    public final void onEvent(final KeymapImporter result) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onEvent(result);
        }
        finally {
            executor.shutdown();
        }
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailure(t);
        }
        finally {
            executor.shutdown();
        }
    }
}
