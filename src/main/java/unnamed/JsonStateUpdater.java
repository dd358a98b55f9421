/*
 * Runs as an Action that stores a JSON object into a Compose MutableState and returns Unit. Kinds
 * 0 and 1 store the object as-is. Any other kind first encodes it through
 * CoroutineScopeFactory.encode and boxes the result with ColorValue.box, so the state then holds a
 * boxed value rather than the JSON.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Unit;

public final class JsonStateUpdater implements Action {

    public final int kind;

    public final JSONObject json;
    public final MutableState state;

    @Override
    public final Object run() {

        int kind2 = kind;

        Unit unit = uo2.a;

        MutableState target = state;

        JSONObject value = json;

        switch (kind2) {

            case 0:
                target.setValue(value);
                return unit;
            case 1:
                target.setValue(value);
                return unit;
            default:
                target.setValue(ColorValue.box(CoroutineScopeFactory.encode(value)));
                return unit;
        }
    }

    public JsonStateUpdater(int kind, MutableState state, JSONObject json) {
        this.kind = kind;
        this.json = json;
        this.state = state;
    }
}
