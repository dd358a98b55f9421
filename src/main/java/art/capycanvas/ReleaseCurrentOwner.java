/*
 * Coroutine body that releases the lock held in the CanvasSessionManager's held field. It returns
 * null when none is held and rb2.a after closing, so callers can tell the two cases apart.
 */
package art.capycanvas;

import unnamed.rb2;
import unnamed.xf1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReleaseCurrentOwner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CanvasSessionManager this$0;

    public ReleaseCurrentOwner(CanvasSessionManager canvasSessionManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = canvasSessionManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseCurrentOwner(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReleaseCurrentOwner) create(value, (Continuation) continuation)).invokeSuspend(rb2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xf1.H(obj);
        SessionOwners.Held held = this.this$0.held;
        if (held == null) {
            return null;
        }
        // The held field keeps pointing at the closed owner, and running this again is harmless
        // because Held.close returns at once after its closed flag is set.
        held.close();
        return rb2.a;
    }
}
