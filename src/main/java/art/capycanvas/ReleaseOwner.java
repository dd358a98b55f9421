/*
 * Coroutine body that closes the one owner lock passed in at construction, rather than the
 * manager's current one, and returns rb2.a once close finishes.
 */
package art.capycanvas;

import unnamed.rb2;
import unnamed.xf1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReleaseOwner extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((ReleaseOwner) create(value, (Continuation) continuation)).invokeSuspend(rb2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xf1.H(obj);
        // Held.close ignores repeat calls, so an owner already released elsewhere is fine here,
        // while a null owner throws NullPointerException.
        this.$owner.close();
        return rb2.a;
    }
}
