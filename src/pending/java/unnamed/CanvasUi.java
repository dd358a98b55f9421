package unnamed;

import art.capycanvas.CanvasHost;

/**
 * The canvas UI's helpers as the bubble canvas calls them: the key of the open document (the bubble
 * effect restarts when it changes), as HostKeys gives it.
 */
public final class CanvasUi {
    private CanvasUi() {
    }

    /** The open document's key (its epoch), null while no document is open. */
    public static Long documentId(CanvasHost host) {
        return HostKeys.viewKey(host);
    }
}
