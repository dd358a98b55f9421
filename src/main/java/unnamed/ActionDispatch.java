/*
 * Runs one of several small deferred actions chosen by kind, with target and payload cast to
 * whatever that kind expects. Callers build an instance from a kind byte and two objects, then
 * call execute, which runs the matching branch and returns Unit. Each branch does one side effect:
 * a state update, a log or report call, a JSON message, a coroutine launch, a window callback
 * restore or a pending intent. Any throwable, including checked JSON errors, leaves execute
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.textclassifier.TextClassification;

import art.capycanvas.CanvasHost;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatch implements Action {

    /**
     * Selects the switch branch; target and payload must have the types that branch casts to, or
     * execute throws ClassCastException.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;

    public ActionDispatch(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object execute() {
        try {
            Offset offset;
            switch (kind) {
                case 0: {
                    PendingDismiss dismiss = (PendingDismiss) target;
                    boolean disposed = dismiss.disposed;
                    SnapshotValue current = dismiss.current;
                    // Both checks compare by identity, so the dismiss fires only if nothing newer
                    // has replaced payload in current or lastValue; a disposed holder is left
                    // untouched.
                    if (!disposed && current.getValue() == payload && dismiss.lastValue == payload) {
                        current.setValue(null);
                        dismiss.lastValue = null;
                        dismiss.dismissed.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ScopeData scope = (ScopeData) target;
                    Pair[] pairs = new Pair[1];
                    pairs[0] = new Pair("orientation", (String) payload);
                    scope.report("orientation", pairs);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Action action = (Action) target;
                    ScopeData scope = (ScopeData) payload;
                    // The action runs before the save_as log, so an action that throws skips the
                    // log.
                    action.execute();
                    scope.log("save_as");
                    return Unit.INSTANCE;
                }
                case 6: {
                    ColorUiSession session = (ColorUiSession) target;
                    Pair[] pairs = new Pair[2];
                    JSONObject object = (JSONObject) payload;
                    pairs[0] = new Pair("op", "color");
                    // getJSONObject throws JSONException when payload has no color object, and it
                    // propagates unwrapped.
                    pairs[1] = new Pair("color", object.getJSONObject("color"));
                    session.send(null, JsonBuilder.build(pairs));
                    return Unit.INSTANCE;
                }
                case 7: {
                    ScopeData scope = (ScopeData) target;
                    Pair[] pairs = new Pair[1];
                    pairs[0] = new Pair("id", ScopeUtils.idOf((JSONObject) ((IndexedValue) payload).value));
                    scope.log("pick_paper", pairs);
                    return Unit.INSTANCE;
                }
                case 14:
                    ((CallbackHolder) target).callback = (BinaryFunction) payload;
                    return Unit.INSTANCE;
                case 15:
                    ((MutableState) payload).setValue((Pair) target);
                    return Unit.INSTANCE;
                case 16: {
                    PrintSession session = (PrintSession) target;
                    Pair[] pairs = new Pair[2];
                    String mode = (String) payload;
                    // prepare runs synchronously, so it has finished before the SuspendCall of
                    // kind 22 receives the {type: mode, mode} object on the owner's scope.
                    session.prepare();
                    pairs[0] = new Pair("type", "mode");
                    pairs[1] = new Pair("mode", mode);
                    JSONObject object = JsonBuilder.build(pairs);
                    SharedUtils.launch(ScopeUtils.scopeOf(session.owner), null,
                            new SuspendCall(object, session, null, (byte) 22), 3);
                    return Unit.INSTANCE;
                }
                case 18:
                    ((Ref.BooleanRef) target).element = (Boolean) ((Action) payload).execute();
                    return Unit.INSTANCE;
                case 21: {
                    WindowCallbackWrapper wrapper = (WindowCallbackWrapper) target;
                    Window window = (Window) payload;
                    // depth counts nested installs, so only the last release restores the
                    // delegate, and only if no other callback has replaced the wrapper meanwhile;
                    // depth 2 drops to 1 and nothing changes, and the next call drops it to 0 and
                    // restores.
                    if (--wrapper.depth == 0 && window.getCallback() == wrapper) {
                        window.setCallback(wrapper.delegate);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    Context context = (Context) target;
                    TextClassification classification = (TextClassification) payload;
                    String text = classification.getText();
                    // The text's hashCode, or 0 for null text, is the request code, so
                    // classifications whose texts hash alike share one PendingIntent, whose extras
                    // FLAG_UPDATE_CURRENT replaces.
                    PendingIntents.retain(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    return Unit.INSTANCE;
                }
                case 8: case 17:
                case 1: case 2: case 3: case 9: case 10: case 11: case 12: case 13: case 19: case 20: case 23: case 24: case 25: case 26: case 27: case 28: default:
                    // Built by nothing: their bodies stand in ActionDispatchUncalled.
                    throw new IllegalStateException("ActionDispatch kind " + kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Everything thrown in the switch, checked or not, is rethrown as is rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure leaves the cast to T unchecked at run time, so the original throwable is
        // thrown and the method never returns.
        throw (T) thrown;
    }
}
