package unnamed;

import art.capycanvas.CanvasHost;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** The host's document files as the drop import names them: URIs go to the import queue. */
public final class DocumentFiles extends DrawingHolder {
    public DocumentFiles(CanvasHost host) {
        super(host);
    }

    public static boolean openUris(DocumentFiles files, List uris, int flags, Function0 onDone, int defaults) {
        return DrawingHolder.enqueueUris(files, uris, flags, onDone, defaults);
    }
}
