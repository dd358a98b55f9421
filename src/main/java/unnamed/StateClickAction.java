package unnamed;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a number field's value (kind 1): the field turns to text editing (its active state set), with the shown
 * value's text ("text" of the shown value) as the text to edit.
 */
public final class StateClickAction implements Function0 {
    public final MutableState shown;
    public final MutableState text;
    public final MutableState active;
    public final byte kind;

    public StateClickAction(MutableState shown, MutableState text, MutableState active, byte kind) {
        this.shown = shown;
        this.text = text;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        JSONObject value = (JSONObject) shown.getValue();
        text.setValue(value != null ? value.optString("text") : "");
        active.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
