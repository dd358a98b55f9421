/*
 * Coroutine body that shuts down what a CanvasSessionManager holds. It frees each native session
 * store listed in the manager's cache, then closes the current held owner and every owner in
 * claimedOwners. Nested finally blocks make each stage run even when an earlier stage throws, and
 * the cache and the list are left unchanged afterwards.
 */
package art.capycanvas;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.rb2;
import unnamed.xf1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReleaseSessions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CanvasSessionManager this$0;

    public ReleaseSessions(CanvasSessionManager canvasSessionManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = canvasSessionManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseSessions(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReleaseSessions) create(value, (Continuation) continuation)).invokeSuspend(rb2.a);
    }

    // Frees the native session stores, then releases every held owner.
    @Override
    public final Object invokeSuspend(Object obj) {
        CanvasSessionManager canvasSessionManager = this.this$0;
        xf1.H(obj);
        try {
            Iterator<?> it = canvasSessionManager.cache.values().iterator();
            while (it.hasNext()) {
                // Each cache value is read as a Number and passed as a long handle; a failure here
                // stops freeing the rest but still falls through to the owner releases.
                Native.sessionStoresFree(((Number) it.next()).longValue());
            }
        } finally {
            try {
                SessionOwners.Held held = canvasSessionManager.held;
                if (held != null) {
                    held.close();
                }
            } finally {
                ArrayList claimedOwners = canvasSessionManager.claimedOwners;
                int size = claimedOwners.size();
                // Because Held.close ignores repeat calls, an owner that is both held and in
                // claimedOwners is released only once.
                for (int index = 0; index < size; index++) {
                    ((SessionOwners.Held) claimedOwners.get(index)).close();
                }
            }
        }
        return rb2.a;
    }
}
