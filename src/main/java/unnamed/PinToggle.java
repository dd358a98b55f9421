package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/** Toggling a switcher row's pin (kind 5, the one built): the pin's action is sent as a switcher edit. */
public final class PinToggle implements Callback1 {
    public final JSONObject pin;
    public final CanvasHost host;
    public final int kind;

    public PinToggle(JSONObject pin, CanvasHost host, int kind) {
        this.pin = pin;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selected) {
        try {
            SwitcherComposables.sendEditSwitcher(host, pin.getJSONObject("action"));
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
