/*
 * A continuation step that passes its resumed result to xf1.H and then returns that same object
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdentityFunction extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        xf1.H(obj);
        return obj;
    }

    public IdentityFunction(Continuation continuation) {
        super(continuation);
    }
}
