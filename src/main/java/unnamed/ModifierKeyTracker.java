/*
 * Copies modifier-key state from a KeyInput into two MutableStates and returns false on every
 * call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

public final class ModifierKeyTracker implements Transformer {
    public final MutableState ctrlState;
    public final byte mode;
    public final MutableState shiftState;

    public ModifierKeyTracker(MutableState mutableState, MutableState mutableState2, byte b) {
        this.mode = b;
        this.shiftState = mutableState;
        this.ctrlState = mutableState2;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        // Any nonzero mode resets both states to null instead of reading the event. The KeyInput
        // cast still runs, so any other input type throws.
        if (this.mode != 0) {
            KeyEvent keyEvent = ((KeyInput) obj).a;
            this.shiftState.setValue(null);
            this.ctrlState.setValue(null);
            return Boolean.FALSE;
        }
        KeyEvent keyEvent2 = ((KeyInput) obj).a;
        this.shiftState.setValue(Boolean.valueOf(keyEvent2.isShiftPressed()));
        // Meta counts as Ctrl here, so holding either key sets ctrlState to true.
        this.ctrlState.setValue(Boolean.valueOf(keyEvent2.isCtrlPressed() || keyEvent2.isMetaPressed()));
        return Boolean.FALSE;
    }
}
