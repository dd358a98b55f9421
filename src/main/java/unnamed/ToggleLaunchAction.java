/*
 * An action that sets a state to true and then hands a SuspendWorker to zd.O along with the scope.
 * The two modes differ only in the byte given to SuspendWorker: mode 0 passes 9 and any other mode
 * 10. The worker receives the state, settings, callback, context and flag, with a null before the
 * byte.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import org.json.JSONObject;
import kotlin.Unit;

public final class ToggleLaunchAction implements Action {
    public final byte mode;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Transformer callback;
    public final Context context;
    public final JSONObject settings;
    public final MutableState flag;

    public ToggleLaunchAction(CoroutineScope scope, MutableState state, Transformer callback, Context context, JSONObject settings, MutableState flag, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
        this.context = context;
        this.settings = settings;
        this.flag = flag;
    }

    @Override
    public final Object execute() {
        Unit unit = rb2.a;
        byte mode = this.mode;
        CoroutineScope scope = this.scope;
        if (mode != 0) {
            Boolean value = Boolean.TRUE;
            MutableState state = this.state;
            // The state becomes true synchronously, before zd.O is called, and that same state
            // object goes to the worker.
            state.setValue(value);
            zd.O(scope, null, new SuspendWorker(state, this.settings, this.callback, this.context, this.flag, null, (byte) 10), 3);
        } else {
            Boolean value = Boolean.TRUE;
            MutableState state = this.state;
            state.setValue(value);
            zd.O(scope, null, new SuspendWorker(state, this.settings, this.callback, this.context, this.flag, null, (byte) 9), 3);
        }
        return unit;
    }
}
