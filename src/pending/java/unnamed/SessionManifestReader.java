package unnamed;

import art.capycanvas.Native;

import java.io.File;

/**
 * Stage 0 closes session; any other stage reads session.json under session.file through Native. n
 * copies the stage into each new instance it makes.
 */
public final class SessionManifestReader extends fe2 implements Invocable2 {
    public final int stage;
    public final FileLockHandle session;

    public SessionManifestReader(FileLockHandle session, dz continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.session = session;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        int stage = this.stage;
        uo2 result = uo2.a;
        l00 scope1 = (l00) scope;
        dz continuation1 = (dz) continuation;
        switch (stage) {
            // Stage 0 discards the result of q and returns uo2.a; other stages return what q
            // returned, which is the manifest read.
            case 0: 
                ((SessionManifestReader) n(continuation1, scope1)).q(result);
                return result;
            default: 
                return ((SessionManifestReader) n(continuation1, scope1)).q(result);
        }
    }

    @Override
    public final dz n(dz continuation, Object scope) {
        int stage = this.stage;
        FileLockHandle session = this.session;
        switch (stage) {
            case 0: 
                return new SessionManifestReader(session, continuation, 0);
            default: 
                return new SessionManifestReader(session, continuation, 1);
        }
    }

    @Override
    public final Object q(Object result) {
        int stage = this.stage;
        FileLockHandle session = this.session;
        switch (stage) {
            case 0: 
                ResultUtils.H(result);
                session.close();
                return uo2.a;
            default: 
                ResultUtils.H(result);
                String absolutePath = new File(session.file, "session.json").getAbsolutePath();
                absolutePath.getClass();
                return Native.sessionManifestRead(absolutePath);
        }
    }
}
