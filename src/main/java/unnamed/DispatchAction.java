/*
 * Holds up to five untyped arguments and a kind byte, and on call runs the branch chosen by kind;
 * kind 4 clears an active text composition and passes the result on. Any throwable raised inside
 * call is rethrown unchanged through sneakyThrow, so checked exceptions escape without being
 * declared or wrapped. The second constructor stores a Modifier and a flag instead, leaving all
 * five arguments null.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class DispatchAction implements Action, BinaryFunction {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Modifier state;
    public final boolean disabled;

    public DispatchAction(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.state = null;
        this.disabled = false;
    }

    @Override // unnamed.Action0
    public final Object call() {
        try {
            switch (kind) {
                case 4: {
                    // For kind 4, arg0 is the edit state, arg1 the canvas host, arg2 goes straight
                    // to textInput.update, arg3 is the focus state and arg4 the state holding the
                    // change callback.
                    MutableState editState = (MutableState) this.arg0;
                    CanvasHost canvasHost = (CanvasHost) this.arg1;
                    MutableState focused = (MutableState) this.arg3;
                    MutableState onChange = (MutableState) this.arg4;
                    // With no composition present nothing is changed and the call still returns
                    // Unit.
                    if (((TextFieldValue) editState.getValue()).composition != null) {
                        TextFieldValue cleared = TextFieldValue.copy((TextFieldValue) editState.getValue(), null, 0L, 3);
                        // The copy is stored in the edit state before the host's text input and
                        // the callback see it, so all three hold the same value.
                        editState.setValue(cleared);
                        canvasHost.textInput.update(this.arg2, cleared, (Boolean) focused.getValue(), null);
                        ((Fn1) onChange.getValue()).transform(cleared);
                    }
                    return UnitValue.INSTANCE;
                }
                case 0: case 1: case 2: case 3:
                default:
                    // Built by nothing: their bodies stand in DispatchActionUncalled.
                    throw new IllegalStateException("DispatchAction kind built by nothing");
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it as is keeps the original exception type visible
            // to callers.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Any nonzero disabled value sets the flag; 2 and -1 both give true.
     */
    public DispatchAction(Modifier state, int disabled, byte kind) {
        this.kind = kind;
        this.state = state;
        this.disabled = disabled != 0;
        this.arg0 = null;
        this.arg1 = null;
        this.arg2 = null;
        this.arg3 = null;
        this.arg4 = null;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // The flag is passed on as 1 or 0.
        // Built only by PanelDefaults.cornerSwatch, which no file calls: the body stands in DispatchActionUncalled.
        throw new IllegalStateException("DispatchAction handle built by nothing");
    }
}
