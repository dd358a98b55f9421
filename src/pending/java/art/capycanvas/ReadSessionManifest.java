package art.capycanvas;

import java.io.File;

import unnamed.c22;
import unnamed.ov;
import unnamed.rb2;
import unnamed.wf0;
import unnamed.xf1;

public final class ReadSessionManifest extends c22 implements wf0 {
    public final SessionOwners.Held $owner;

    public ReadSessionManifest(SessionOwners.Held held, ov continuation) {
        super(2, continuation);
        this.$owner = held;
    }

    @Override
    public final ov m(ov continuation, Object value) {
        return new ReadSessionManifest(this.$owner, continuation);
    }

    @Override
    public final Object d(Object value, Object continuation) {
        return ((ReadSessionManifest) m((ov) continuation, value)).q(rb2.a);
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
