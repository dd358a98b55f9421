package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * ActionDispatchTask under the name and argument order the toolbar manager's delete button builds it
 * by (new JsonHostAction(deleteAction, host, 27), ToolbarContent2; its twin builds new
 * ActionDispatchTask(1, host, deleteAction)): kind 27 sends the action as given, nothing when it is null.
 */
public final class JsonHostAction implements Action {
    public final JSONObject json;
    public final CanvasHost host;
    public final int kind;

    public JsonHostAction(JSONObject json, CanvasHost host, int kind) {
        this.json = json;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 27) {
            throw new IllegalStateException("JsonHostAction kind " + this.kind + " has no body");
        }
        return new ActionDispatchTask((byte) 1, this.host, this.json).invoke();
    }
}
