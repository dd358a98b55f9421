package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend function's continuation (Kotlin's ContinuationImpl) as the hand-written ones declare
 * it: q is the step that resumes the function with the result.
 */
public abstract class pv extends ContinuationImpl {
    public pv(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
