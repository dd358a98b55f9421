package unnamed;

public final class CallbackResumer extends ChildJobNode {
    public final ObserverRef callback;

    public CallbackResumer(ObserverRef callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    /**
     * Reads the job's final state rather than the cause argument. An ExceptionState resumes the callback
     * with its cause, and any other state resumes it with the unboxed value.
     */
    @Override
    public final void onCancelled(Throwable cause) {
        ObserverRef callback;
        Object state = getJob().getState();
        callback = this.callback;
        if (state instanceof ExceptionState) {
            callback.resume(kotlin.ResultKt.createFailure(((ExceptionState) state).cause));
        } else {
            callback.resume(StringUtils.unbox(state));
        }
    }
}
