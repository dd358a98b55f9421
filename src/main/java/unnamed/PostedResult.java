package unnamed;

/**
 * ResultRunnable under the name and argument order the query path posts it by (NativeRequestTask
 * mode 1: kind, callback, the parsed answer).
 */
public final class PostedResult extends ResultRunnable {
    public PostedResult(int kind, Function callback, Object result) {
        super(callback, result, kind);
    }
}
