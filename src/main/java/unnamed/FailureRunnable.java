package unnamed;

/**
 * Tells a waiting callback on the UI thread that its request failed: the callback gets no result
 * (null), as the filter previews (ActionTask3 kind 6, kind 8 here) are then retried later.
 */
public final class FailureRunnable implements Runnable {
    public final ResultDispatchCallback callback;
    public final byte kind;

    public FailureRunnable(ResultDispatchCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.deliver(null);
    }
}
