package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * The delete button of a swiped switcher row: the swipe closes and the row's delete option is sent as
 * a switcher edit (its action).
 */
public final class DeleteAction implements Callback0 {
    public final CanvasHost host;
    public final JSONObject option;
    public final SharedState state;

    public DeleteAction(CanvasHost host, JSONObject option, SharedState state) {
        this.host = host;
        this.option = option;
        this.state = state;
    }

    @Override
    public Object invoke() {
        try {
            state.swipedRow.setValue(null);
            SwitcherComposables.sendEditSwitcher(host, option.getJSONObject("action"));
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
