package art.capycanvas;

import unnamed.xf1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Closes one owner; a second close of the same owner does nothing.
 */
public final class ReleaseOwner extends SuspendLambda implements Function2 {
    public final SessionOwners.Held $owner;

    public ReleaseOwner(SessionOwners.Held held, Continuation continuation) {
        super(2, continuation);
        this.$owner = held;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseOwner(this.$owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReleaseOwner) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$owner.close();
        return Unit.INSTANCE;
    }
}
