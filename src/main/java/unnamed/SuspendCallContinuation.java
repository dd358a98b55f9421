/*
 * Resumes a suspended StateOwner.await call by storing the resumed result and calling await again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendCallContinuation extends ContinuationImpl {

    public Function1 callbackState;
    public Object result;
    public int label;
    public final StateOwner owner;

    public SuspendCallContinuation(StateOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this continuation as already resumed when await reads it
        // back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(null, this);
    }
}
