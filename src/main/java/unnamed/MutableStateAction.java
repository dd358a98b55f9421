package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * An action on a snapshot state, picked by kind: 14, the print controls' profile button, opens the
 * profile dialog by setting its state to true (as the proof section's profile row does).
 */
public final class MutableStateAction implements Action {
    public final MutableState state;
    public final byte kind;

    public MutableStateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 14) {
            throw new IllegalStateException("MutableStateAction kind " + this.kind + " is built by nothing");
        }
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
