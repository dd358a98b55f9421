package unnamed;

/**
 * Work posted to a view's next animation frame. Kind 10: the fully-drawn executor's pending task,
 * posted by DrawFrameExecutor.execute before its draw listener is registered, runs once and is
 * cleared.
 */
public final class DrawRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DrawRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        DrawFrameExecutor executor = (DrawFrameExecutor) target;
        Runnable task = executor.pendingTask;
        if (task != null) {
            task.run();
            executor.pendingTask = null;
        }
    }
}
