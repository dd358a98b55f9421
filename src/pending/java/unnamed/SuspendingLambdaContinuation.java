/*
 * Resumes a suspended DrawingUtils.processJson call by storing the resumed value and calling
 * processJson again, with this continuation and null or false for its other arguments.
 */
package unnamed;

import org.json.JSONException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLambdaContinuation extends ContinuationImpl {
    public Object input;
    /**
     * Resuming sets only the sign bit by OR, so any lower bits already stored are kept.
     */
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object input) throws JSONException {
        this.input = input;
        // Sets the sign bit before re-entering processJson with this continuation.
        this.stateBits |= 0x80000000;
        return DrawingUtils.processJson(null, null, null, false, this);
    }

    public SuspendingLambdaContinuation(Continuation continuation) {
        super(continuation);
    }
}
