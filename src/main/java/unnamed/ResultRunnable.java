package unnamed;

/**
 * A result handed to its callback on the main thread: NativeRequestTask posts the engine's answer to an
 * input (kind 1) or a query (kind 2, as PostedResult) through the host's main handler, and run calls the
 * callback with it.
 */
public class ResultRunnable implements Runnable {
    public final Function callback;
    public final Object result;
    public final int kind;

    public ResultRunnable(Function callback, Object result, int kind) {
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.invoke(this.result);
    }
}
