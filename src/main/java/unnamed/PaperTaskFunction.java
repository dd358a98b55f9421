/*
 * A Function1 with two modes chosen by variant. A nonzero variant ignores the argument and returns
 * a ClearRequestAction for the same index and host. A zero variant runs Native.paperTask with the
 * argument as a Long, the index and the path of the host's storage directory.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class PaperTaskFunction implements Function1 {
    public final byte variant;
    public final int index;
    public final CanvasHost host;

    public PaperTaskFunction(byte variant, int index, CanvasHost host) {
        this.variant = variant;
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            return new ClearRequestAction((byte) 1, this.index, this.host);
        }
        // In variant zero the argument must be a non-null Long, or the cast fails.
        long longValue = ((Long) obj).longValue();
        String path = ((File) this.host.getStorage().directory).getPath();
        return Native.paperTask(longValue, this.index, path);
    }
}
