/*
 * Callback wrapper that forwards a result or an error to delegate and then shuts executor down.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends MathUtils {

    public final MathUtils delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(MathUtils delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onResult(SwipeController result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            MathUtils callback = this.delegate;
            callback.onResult(result);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onError(Throwable e) {
        ThreadPoolExecutor executor = this.executor;
        try {
            MathUtils callback = this.delegate;
            callback.onError(e);
        } finally {
            executor.shutdown();
        }
    }
}
