package unnamed;

public final class TimeoutCoroutine extends CoroutineBase implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, SuspendContinuation continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String describe() {
        return super.describe() + "(timeMillis=" + this.timeMillis + ')';
    }

    /**
     * Runs when the delay elapses and cancels this coroutine with a CancellationWithResult that names the
     * limit.
     */
    @Override
    public final void run() {
        Modifiers.resolveDelay(this.context);
        cancelWith(new CancellationWithResult("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
