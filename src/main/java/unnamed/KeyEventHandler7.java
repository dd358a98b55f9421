/*
 * Key-event callback whose only built behaviour, kind 1, intercepts Tab inside a modal to move
 * focus and passes every other key to a handler held in mutable state. The JSON extra supplies the
 * modal flag, and JSON read errors are rethrown unchecked.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class KeyEventHandler7 implements Transformer {
    public final byte kind;
    public final Object scope;
    public final Object state;
    public final Object extra;

    public KeyEventHandler7(Object scope, Object state, Object extra, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Stays true when the Tab branch runs, so a modal Tab is reported as handled on both
            // key-down and key-up, even though focus moves only on key-down.
            boolean handled = true;
            byte kind = this.kind;
            Object scope = this.scope;
            Object state = this.state;
            Object extra = this.extra;
            switch (kind) {
                case 1:
                    KeyEvent keyEvent2 = ((KeyInput) obj).event;
                    // Key code 61 is Tab
                    if (!((JSONObject) extra).getBoolean("modal") || keyEvent2.getKeyCode() != 61) {
                        // The state's current value is read on each event, so a handler swapped
                        // into the state takes effect on the next key, and its Boolean result
                        // becomes the return value.
                        handled = ((Boolean) ((Transformer) ((MutableState) state).getValue()).invoke(keyEvent2)).booleanValue();
                    } else if (keyEvent2.getAction() == 0) {
                        // Focus moves only on action 0, key-down; the direction argument is 2 with
                        // Shift held and 1 without.
                        FocusMoves.move((FocusManager) scope, 1 << (keyEvent2.isShiftPressed() ? 1 : 0));
                    }
                    return Boolean.valueOf(handled);
                case 2:
                default:
                    // Built by nothing: these bodies stand in KeyEventHandler7Uncalled.
                    throw new IllegalStateException("KeyEventHandler7 kind " + kind + " is built by nothing");
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
