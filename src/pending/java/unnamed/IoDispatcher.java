/*
 * Dispatches coroutine work onto the shared default scheduler through one singleton, ignoring the
 * context passed in; limitedParallelism returns that same singleton for limits at or above
 * MAX_POOL_SIZE and defers to TaskDispatcher otherwise.
 */
package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;
import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher
        extends TaskDispatcher
{
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext paramContext, Runnable paramRunnable)
    {
        SharedScheduler.DEFAULT.scheduler.dispatch(paramRunnable, true, false);
    }

    /**
     * Requests at or above MAX_POOL_SIZE return this dispatcher, since a limit that wide would
     * restrict nothing.
     */
    @Override
    public final TaskDispatcher limitedParallelism(int paramInt)
    {
        // The count is checked before the MAX_POOL_SIZE test, so an invalid value fails even where
        // the early return would apply.
        LimitedDispatcherKt.checkParallelism(paramInt);
        if (paramInt >= TasksKt.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(paramInt);
    }

    @Override
    public final String toString()
    {
        return "Dispatchers.getIO()";
    }
}
