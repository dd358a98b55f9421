package art.capycanvas;

import java.util.ArrayList;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The new-drawing dialog's controller: each call sends one {@code {"type":"new_drawing",
 * "action":{"op":…}}} message to the engine through the host. NewDrawingUi makes one per host.
 */
public class NewDrawingActions {
    public final CanvasHost host;
    /** Releasers registered while the dialog shows; RemoveEntryEffect takes each back out. */
    public final ArrayList releasers = new ArrayList();

    public NewDrawingActions(CanvasHost host) {
        this.host = host;
    }

    /** Sends {@code {"type":"new_drawing","action":{"op":op, <pairs>}}}. */
    public final void send(String op, Pair... pairs) {
        try {
            JSONObject action = new JSONObject().put("op", op);
            for (Pair pair : pairs) {
                action.put((String) pair.getFirst(), pair.getSecond() == null ? JSONObject.NULL : pair.getSecond());
            }
            host.sendCanvasCommand(new JSONObject().put("type", "new_drawing").put("action", action));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same with one of the app's own pairs (PairJson), as the preset menu sends rename_preset. */
    public final void send(String op, unnamed.Pair pair) {
        send(op, new Pair(pair.first, pair.second));
    }

    public final void onAction(String op) {
        send(op);
    }

    public final void track(String op) {
        send(op);
    }

    public final void logEvent(String op, Pair... pairs) {
        send(op, pairs);
    }

    /** Opens the drawer of the given kind (presets, paper, paper_color): {"drawer":{"kind":…}}. */
    public final void onOpen(String kind) {
        try {
            send("open_drawer", new Pair("drawer", new JSONObject().put("kind", kind)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the drawing from the form. */
    public final void onSubmit() {
        send("create");
    }

    /** Whether the open drawer has a paper selected, so that use_paper has something to use. */
    public final boolean isEnabled() {
        JSONObject model = host.getModel();
        JSONObject state = model == null ? null : model.optJSONObject("state");
        JSONObject form = state == null ? null : state.optJSONObject("new_drawing");
        JSONObject drawer = form == null ? null : form.optJSONObject("drawer");
        return drawer != null && drawer.has("selected") && !drawer.isNull("selected");
    }
}
