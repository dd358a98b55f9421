package unnamed;

import art.capycanvas.CanvasHost;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Hands dropped or picked URIs on to the host's import queue (ImportController.enqueue). */
public class DrawingHolder {
    public final CanvasHost host;

    public DrawingHolder(CanvasHost host) {
        this.host = host;
    }

    /** Bit 2 of defaults takes flags 0. Returns whether the URIs were queued. */
    public static boolean enqueueUris(DrawingHolder holder, List uris, int flags, Function0 onDone, int defaults) {
        if ((defaults & 2) != 0) {
            flags = 0;
        }
        return holder.host.importController.enqueue(uris, flags, onDone);
    }
}
