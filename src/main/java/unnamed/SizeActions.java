package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/** The name ActionDispatcher2 sends a size choice under (CanvasComposeUtils.sendSizeAction). */
public final class SizeActions {
    private SizeActions() {
    }

    public static void setSize(CanvasHost host, JSONObject message) {
        CanvasComposeUtils.sendSizeAction(host, message);
    }
}
