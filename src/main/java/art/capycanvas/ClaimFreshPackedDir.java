/*
 * Coroutine body that reserves a new session directory for the CanvasSessionManager it captures.
 * It builds a path under root/packed named by a random UUID, claims it through SessionOwners, and
 * returns the Held lock, which stays taken until the caller closes it.
 */
package art.capycanvas;

import java.io.File;
import java.util.UUID;

import unnamed.ExceptionThrower;
import unnamed.rb2;
import unnamed.xf1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClaimFreshPackedDir extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CanvasSessionManager this$0;

    public ClaimFreshPackedDir(CanvasSessionManager canvasSessionManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = canvasSessionManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClaimFreshPackedDir(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClaimFreshPackedDir) create(value, (Continuation) continuation)).invokeSuspend(rb2.a);
    }

    // Claims a new, randomly named directory under "packed".
    @Override
    public final Object invokeSuspend(Object obj) {
        xf1.H(obj);
        CanvasSessionManager canvasSessionManager = this.this$0;
        File root = (File) canvasSessionManager.storage.paths().root;
        File packed = new File(root, "packed");
        // A fresh UUID on each run targets a different directory, and SessionOwners.claim creates
        // it, along with packed, through mkdirs.
        File directory = new File(packed, UUID.randomUUID().toString());
        SessionOwners.Held held = SessionOwners.INSTANCE.claim(directory);
        // claim yields null when the directory is already held in this process or locked by
        // another one, and that case is passed to ExceptionThrower.fail.
        if (held == null) {
            ExceptionThrower.fail("Required value was null.");
        }
        return held;
    }
}
