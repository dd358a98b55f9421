package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Returns its argument unchanged after passing it to xf1.H.
 */
public final class IdentityFunction extends xm1 {
    @Override
    public final Object apply(Object obj) {
        xf1.H(obj);
        return obj;
    }

    public IdentityFunction(Continuation continuation) {
        super(continuation);
    }
}
