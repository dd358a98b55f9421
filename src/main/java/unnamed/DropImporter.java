package unnamed;

import android.content.Context;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/** The import session as the drop flow sees it: it shows the engine's import details. */
public class DropImporter extends DropSession {
    public DropImporter(CanvasHost host, Context context) {
        super(host, context);
    }

    /**
     * Shows the details of the import that the engine answered with; with keepDrop false the
     * dropped content is no longer being placed. Bit 8 of defaults drops onClose.
     */
    public static void showDetails(DropImporter importer, JSONObject details, boolean keepDrop, Object onClose, int defaults) {
        if ((defaults & 8) != 0) {
            onClose = null;
        }
        importer.dragActive.setValue(keepDrop);
        importer.details.setValue(details);
        importer.detailsClosed = onClose;
    }

    /** Runs when the details are closed; null when nothing waits for that. */
    public Object detailsClosed;
}
