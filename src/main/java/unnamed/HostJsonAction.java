package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * ActionDispatcher2 under the name some screens build it by: the host's action of the given kind
 * with its JSON (5 picks a filter category, 18 resets a shortcut trigger), run by ActionDispatcher2.
 */
public final class HostJsonAction implements Action {
    public final ActionDispatcher2 action;

    public HostJsonAction(byte kind, CanvasHost host, JSONObject payload) {
        this.action = new ActionDispatcher2(kind, host, payload);
    }

    /** The same with host and JSON first, as the shortcut panel builds it. */
    public HostJsonAction(CanvasHost host, JSONObject payload, int kind) {
        this((byte) kind, host, payload);
    }

    @Override
    public final Object run() {
        return this.action.run();
    }
}
