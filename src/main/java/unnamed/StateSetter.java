/*
 * Writes the value it is called with into one MutableState, and how depends on the mode. Mode 0
 * stores a String, and mode 1 stores a TextFieldValue. Every other mode treats the argument as a
 * Boolean and stores TRUE only when it is true, so false leaves the state unchanged. Each path
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateSetter implements Transformer {
    public final byte mode;
    public final MutableState state;

    public StateSetter(MutableState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        final MutableState state = this.state;
        Unit unit = Unit.INSTANCE;
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Modes 2 and above, and negative modes, all cast the argument to Boolean.
                Boolean enabled = (Boolean) obj;
                // Both branches below behave the same, so mode 2 is no different from the others.
                if (mode != 2) {
                    if (enabled) {
                        state.setValue(Boolean.TRUE);
                    }
                } else if (enabled) {
                    state.setValue(Boolean.TRUE);
                }
            } else {
                TextFieldValue value = (TextFieldValue) obj;
                state.setValue(value);
            }
        } else {
            String value = (String) obj;
            state.setValue(value);
        }
        return unit;
    }
}
