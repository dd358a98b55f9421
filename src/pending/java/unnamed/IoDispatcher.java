package unnamed;

public final class IoDispatcher
        extends TaskDispatcher
{
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(TaskContext paramContext, Runnable paramRunnable)
    {
        SharedScheduler.DEFAULT.scheduler.dispatch(paramRunnable, true, false);
    }

    /**
     * Requests at or above MAX_PARALLELISM return this dispatcher, since a limit that wide would
     * restrict nothing.
     */
    @Override
    public final TaskDispatcher limitedParallelism(int paramInt)
    {
        ParallelismChecks.checkParallelism(paramInt);
        if (paramInt >= Limits.MAX_PARALLELISM) {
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
