package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * What the host's engine model says about the open document, for handlers that must drop answers
 * meant for an earlier document.
 */
public final class SessionUtils {
    private SessionUtils() {
    }

    /**
     * The epoch of the document file open in the engine (the model's state.document_file.epoch),
     * which changes whenever another document is opened; null while the model has no document file.
     */
    public static Long currentEpoch(CanvasHost host) {
        JSONObject model = host.snapshot();
        JSONObject state = model != null ? model.optJSONObject("state") : null;
        JSONObject documentFile = state != null ? state.optJSONObject("document_file") : null;
        return documentFile != null ? Long.valueOf(documentFile.optLong("epoch")) : null;
    }
}
