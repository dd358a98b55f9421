package unnamed;

import art.capycanvas.Native;

import java.io.File;

public final class SessionIoContinuation extends fe2 implements Invocable2 {
    public final int mode;
    public final File file;

    /**
     * @param mode 0: reads the session.json manifest in the directory; else:
     *             opens the session store in the directory.
     */
    public SessionIoContinuation(File file, dz continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.file = file;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                // Both modes build a fresh continuation for p2 and run it with uo2.a. n never uses
                // p1.
                return ((SessionIoContinuation) n((dz) p2, (l00) p1)).q(
                        uo2.a
                );
            default:
                return ((SessionIoContinuation) n((dz) p2, (l00) p1)).q(
                        uo2.a
                );
        }
    }


    @Override
    public dz n(dz completion, Object value) {
        switch (mode) {
            case 0:
                // The copy keeps file and mode; only the completion changes.
                return new SessionIoContinuation(file, completion, 0);
            default:
                return new SessionIoContinuation(file, completion, 1);
        }
    }

    @Override
    public Object q(Object result) {
        switch (mode) {
            case 0:
                // The incoming result goes through ResultUtils.H before any native call.
                ResultUtils.H(result);
                return Native.sessionManifestRead(
                        new File(
                                file,
                                "session.json"
                        ).getAbsolutePath()
                );
            default:
                ResultUtils.H(result);
                // The native handle comes back as a long and is boxed for the generic return.
                return new Long(Native.sessionStoreOpen(file.getAbsolutePath()));
        }
    }
}
