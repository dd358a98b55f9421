package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * A click on a command search result (ItemRowComposable): the result's action goes to the engine as the
 * engine listed it with the result ({"type":"invoke","command":…} for a command, activate_tile for a tool).
 * That is the first commit's ActionDispatcher2 kind 3 (the same host and item: perform the item's "action",
 * not urgent), which this hands on to.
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
        return new ActionDispatcher2((byte) 3, this.host, this.item).run();
    }
}
