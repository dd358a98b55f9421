package unnamed;

import art.capycanvas.CanvasHost;

/**
 * The key of the document the host shows, under the name ValueSelectCallback reads it by before it
 * applies the layer blend menu's answer (the same key as HostKeys.viewKey): an answer to a request made
 * under another key belongs to an earlier document.
 */
public final class MaterialRipple {
    private MaterialRipple() {
    }

    public static Long getLongId(CanvasHost host) {
        return HostKeys.viewKey(host);
    }
}
