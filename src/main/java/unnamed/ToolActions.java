package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/** The name ActionDispatcher2 runs an item's action message under (ClickableComposables.performAction). */
public final class ToolActions {
    private ToolActions() {
    }

    public static void perform(CanvasHost host, JSONObject action, boolean urgent) {
        ClickableComposables.performAction(host, action, urgent);
    }
}
