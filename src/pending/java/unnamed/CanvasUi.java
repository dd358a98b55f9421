package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

/**
 * The canvas UI's helpers as the bubble canvas calls them: the key of the open document (the bubble
 * effect restarts when it changes), as HostKeys gives it, and the variant mark of a tile.
 */
public final class CanvasUi {
    private CanvasUi() {
    }

    /** The mark of a tool with variants (MenuWidgets.variantBadge), as the bubble tiles place it. */
    public static void variantBadge(Modifier modifier, Composer composer, int changed, int defaults) {
        MenuWidgets.variantBadge(modifier, composer, changed, defaults);
    }

    /** The open document's key (its epoch), null while no document is open. */
    public static Long documentId(CanvasHost host) {
        return HostKeys.viewKey(host);
    }
}
