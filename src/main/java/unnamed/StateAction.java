package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * An action on a flag state under the name the settings page (SettingsPage) builds it by: the state
 * set as FlagSetterAction's same kind sets it (kind 3: false, which closes what the flag shows).
 */
public final class StateAction implements Action {
    public final State state;
    public final int kind;

    public StateAction(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new FlagSetterAction((MutableState) state, (byte) kind).invoke();
    }
}
