/*
 * Resumes by rethrowing a failed result, or returns a successful result unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TypeCheckedTransform extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public TypeCheckedTransform(Continuation continuation) {
        super(continuation);
    }
}
