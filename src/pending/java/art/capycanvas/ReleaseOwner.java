package art.capycanvas;

import unnamed.c22;
import unnamed.xf1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * Closes one owner; a second close of the same owner does nothing.
 */
public final class ReleaseOwner extends c22 implements Function2 {
    public final SessionOwners.Held $owner;

    public ReleaseOwner(SessionOwners.Held held, Continuation continuation) {
        super(2, continuation);
        this.$owner = held;
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        return new ReleaseOwner(this.$owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReleaseOwner) m((Continuation) continuation, value)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object obj) {
        xf1.H(obj);
        this.$owner.close();
        return Unit.INSTANCE;
    }
}
