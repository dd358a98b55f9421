/*
 * Runs a blocking native session call for one directory as the body of a two-argument coroutine
 * lambda. Mode 0 returns whatever the native manifest reader gives for the file named session.json
 * inside the directory. Any other mode opens the store at the directory's absolute path and
 * returns the native handle. invoke first builds a new instance through create, bound to the given
 * completion, and then runs invokeSuspend on it with uo2.a as the resumed value.
 */
package unnamed;

import art.capycanvas.Native;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionIoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final File file;

    /**
     * @param mode 0: reads the session.json manifest in the directory; else:
     *             opens the session store in the directory.
     */
    public SessionIoContinuation(File file, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.file = file;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both branches are identical, so the mode only takes effect inside invokeSuspend on the
        // instance that create returns.
        switch (mode) {
            case 0:
                return ((SessionIoContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(
                        uo2.a
                );
            default:
                return ((SessionIoContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(
                        uo2.a
                );
        }
    }


    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (mode) {
            case 0:
                return new SessionIoContinuation(file, completion, 0);
            default:
                // Any nonzero mode collapses to 1 here, so mode 5, for example, becomes 1 and
                // still takes the store-opening branch.
                return new SessionIoContinuation(file, completion, 1);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                // ResultUtils.H is applied to the resumed value before any native work starts, in
                // both branches.
                ResultUtils.H(result);
                return Native.sessionManifestRead(
                        new File(
                                file,
                                "session.json"
                        ).getAbsolutePath()
                );
            default:
                ResultUtils.H(result);
                // The native call returns a primitive long, and it is boxed because invokeSuspend
                // must return an Object.
                return new Long(Native.sessionStoreOpen(file.getAbsolutePath()));
        }
    }
}
