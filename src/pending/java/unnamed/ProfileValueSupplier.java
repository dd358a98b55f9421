/*
 * Supplies a pair of a JSON text and a scale factor, read from the current state values each time
 * get is called. The scale defaults to 1.0 when no scale state is given. Kind 0 tolerates a null
 * JSON value and yields null text, while any other kind calls toString on the value directly.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import org.json.JSONObject;
import kotlin.Pair;

public final class ProfileValueSupplier implements Action {
    public final byte kind;
    /**
     * May be null, and in that case get uses 1.0 as the scale.
     */
    public final State scale;
    public final MutableState source;

    public ProfileValueSupplier(State scale, MutableState source, byte kind) {
        this.kind = kind;
        this.scale = scale;
        this.source = source;
    }

    @Override
    public Object get() {
        float f = 1.0f;
        MutableState mutableState = this.source;
        byte by = this.kind;
        State floatState2 = this.scale;
        Pair pair;
        if (by != 0) {
            // Any kind other than 0 requires a non-null JSONObject here, because a null value
            // throws NullPointerException. For example, a source holding {"a":1} with a null scale
            // gives ("{\"a\":1}", 1.0).
            String text = ((JSONObject) mutableState.getValue()).toString();
            Float value = floatState2 != null ? ((Number) floatState2.getValue()).floatValue() : f;
            pair = new Pair(text, value);
        } else {
            DefaultValue unusedDefault = ProfileValueDefaults.DEFAULT;
            JSONObject json = (JSONObject) mutableState.getValue();
            // A null JSON value gives a null first element, for example (null, 1.0) when the scale
            // state is also null.
            String text = json != null ? json.toString() : null;
            Float value = floatState2 != null ? ((Number) floatState2.getValue()).floatValue() : f;
            pair = new Pair(text, value);
        }
        return pair;
    }
}
