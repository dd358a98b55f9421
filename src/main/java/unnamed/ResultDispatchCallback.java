package unnamed;

import org.json.JSONObject;
import kotlinx.coroutines.CancellableContinuation;

/**
 * An engine result handed to the waiting Kotlin caller: it is resumed with the result while it is
 * still active (past mode 1 only a JSONObject goes through, else null); a cancelled caller drops it.
 */
public final class ResultDispatchCallback implements Transformer {

    public final byte mode;
    /** The waiting Kotlin caller (suspendCancellableCoroutine), resumed while it is active. */
    public final CancellableContinuation continuation;

    public ResultDispatchCallback(CancellableContinuation continuation, byte mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    /** The result as the engine tasks post it to the main thread. */
    public final void deliver(Object result) {
        transform(result);
    }

    @Override
    public final Object transform(final Object event) {
        CancellableContinuation waiting = this.continuation;
        if (waiting != null) {
            // The same value the observer would get: past mode 1, only a JSONObject (else null).
            if (waiting.isActive()) {
                waiting.resumeWith(this.mode == 0 || this.mode == 1 || event instanceof JSONObject ? event : null);
            }
            return kotlin.Unit.INSTANCE;
        }

        // Built by nothing: the observer form (its constructor and this body) stands in ResultDispatchCallbackUncalled.
        throw new IllegalStateException("ResultDispatchCallback is built only with a continuation");
    }
}
