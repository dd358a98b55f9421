/*
 * Runs a coroutine body that does one of two jobs, chosen by stage. Stage 0 closes the
 * FileLockHandle. Any other stage reads the session.json manifest inside the handle's file
 * directory through Native.sessionManifestRead. invoke makes a fresh copy through create, which
 * keeps the same stage and handle, and runs invokeSuspend on that copy.
 */
package unnamed;

import art.capycanvas.Native;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionManifestReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stage;
    public final FileLockHandle session;

    public SessionManifestReader(FileLockHandle session, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int stage = this.stage;
        Unit result = uo2.a;
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        // Stage 0 discards the copy's outcome and returns uo2.a, while other stages return
        // whatever invokeSuspend produced.
        switch (stage) {
            case 0: 
                ((SessionManifestReader) create(scope1, continuation1)).invokeSuspend(result);
                return result;
            default: 
                return ((SessionManifestReader) create(scope1, continuation1)).invokeSuspend(result);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        int stage = this.stage;
        FileLockHandle session = this.session;
        // Any stage other than 0 becomes 1 in the copy, so only the split between 0 and non-zero
        // matters.
        switch (stage) {
            case 0: 
                return new SessionManifestReader(session, continuation, 0);
            default: 
                return new SessionManifestReader(session, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stage = this.stage;
        FileLockHandle session = this.session;
        switch (stage) {
            case 0: 
                ResultUtils.H(result);
                session.close();
                return uo2.a;
            default: 
                ResultUtils.H(result);
                // The manifest path is session.json directly under session.file, so a handle whose
                // file is dir reads dir/session.json.
                String absolutePath = new File(session.file, "session.json").getAbsolutePath();
                absolutePath.getClass();
                return Native.sessionManifestRead(absolutePath);
        }
    }
}
