/*
 * Coroutine body that reads the manifest of a session the caller has already claimed. It resolves
 * session.json inside the owner's directory and returns whatever Native.sessionManifestRead
 * produces for that absolute path.
 */
package art.capycanvas;

import java.io.File;

import unnamed.rb2;
import unnamed.xf1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReadSessionManifest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionOwners.Held $owner;

    public ReadSessionManifest(SessionOwners.Held held, Continuation continuation) {
        super(2, continuation);
        this.$owner = held;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadSessionManifest(this.$owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReadSessionManifest) create(value, (Continuation) continuation)).invokeSuspend(rb2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xf1.H(obj);
        // The owner must be non-null, and getPath is the directory that was passed to
        // SessionOwners.claim, not its owner.lock file.
        File file = this.$owner.getPath();
        String absolutePath = new File(file, "session.json").getAbsolutePath();
        return Native.sessionManifestRead(absolutePath);
    }
}
