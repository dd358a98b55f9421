package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * A tool picker choice's row (PickerScreenLambda kind 13): kind 4 turns the choice's selection over,
 * as its picker_select message carries it (ControlEventTransform kind 1: the choice's control and the
 * new selected state).
 */
public final class ChoiceSelectHandler implements Action {
    public final CanvasHost host;
    public final JSONObject choice;
    public final int kind;

    public ChoiceSelectHandler(CanvasHost host, JSONObject choice, int kind) {
        this.host = host;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 4) {
            throw new IllegalStateException("ChoiceSelectHandler kind " + this.kind + " has no body");
        }
        return new ControlEventTransform((byte) 1, this.host, this.choice).transform(!this.choice.optBoolean("selected"));
    }
}
