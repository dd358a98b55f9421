package art.capycanvas;

import java.io.File;

import unnamed.c22;
import unnamed.xf1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ReadSessionManifest extends c22 implements Function2 {
    public final SessionOwners.Held $owner;

    public ReadSessionManifest(SessionOwners.Held held, Continuation continuation) {
        super(2, continuation);
        this.$owner = held;
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        return new ReadSessionManifest(this.$owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReadSessionManifest) m((Continuation) continuation, value)).q(Unit.INSTANCE);
    }

    /**
     * Reads session.json inside the owner's directory; the owner is left open here.
     */
    @Override
    public final Object q(Object obj) {
        xf1.H(obj);
        File file = this.$owner.getPath();
        String absolutePath = new File(file, "session.json").getAbsolutePath();
        return Native.sessionManifestRead(absolutePath);
    }
}
