/*
 * Resumes a suspended ComposeHelpers.awaitTimeout call: invokeSuspend stores the result, sets the
 * resumed bit in label and calls awaitTimeout again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public SuspendTarget target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        return ComposeHelpers.awaitTimeout(0L, null, this);
    }

    public ResultContinuation(Continuation continuation) {
        // Hands the caller's continuation to ContinuationImpl as its completion.
        super(continuation);
    }
}
