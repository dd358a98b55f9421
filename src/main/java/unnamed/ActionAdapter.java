package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * A click on a command search result (ItemRowComposable): the result's action goes to the engine as the
 * engine listed it with the result ({"type":"invoke","command":…} for a command, activate_tile for a tool).
 */
public final class ActionAdapter implements Action {
    public final CanvasHost host;
    public final JSONObject item;

    public ActionAdapter(CanvasHost host, JSONObject item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public Object invoke() {
        JSONObject action = this.item.optJSONObject("action");
        if (action != null) {
            ClickableComposables.performAction(this.host, action, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
