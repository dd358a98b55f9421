package unnamed;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The name field's effect on the switcher's busy flag and error (kind 1, the one built): once the
 * engine is no longer busy and reports an error for the sent name, the name may be sent again.
 */
public final class BusyWatcher implements Callback2 {
    public final JSONObject switcherData;
    public final MutableState sent;
    public final Continuation continuation;
    public final int kind;

    public BusyWatcher(JSONObject switcherData, MutableState sent, Continuation continuation, int kind) {
        this.switcherData = switcherData;
        this.sent = sent;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        if (!switcherData.optBoolean("busy") && switcherData.optString("error").length() > 0) {
            sent.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
