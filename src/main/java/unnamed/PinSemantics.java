package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.json.JSONObject;

import kotlin.Unit;

/** The semantics of a switcher row's pin (kind 11, the one built): its label as content description. */
public final class PinSemantics implements Callback1 {
    public final int kind;
    public final JSONObject pin;

    public PinSemantics(int kind, JSONObject pin) {
        this.kind = kind;
        this.pin = pin;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, pin.optString("label"));
        return Unit.INSTANCE;
    }
}
