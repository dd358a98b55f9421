package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * A long press on a switcher row's name (kind 28, the one built): its rename option's action is sent
 * as a switcher edit, and the engine answers with the rename prompt.
 */
public final class RenameAction implements Callback0 {
    public final CanvasHost host;
    public final JSONObject option;
    public final int kind;

    public RenameAction(CanvasHost host, JSONObject option, int kind) {
        this.host = host;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            SwitcherComposables.sendEditSwitcher(host, option.getJSONObject("action"));
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
