package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * Kind 1: the proof profile editor gave up on the profile (ControlPanelLambda 3, its dismissal): the
 * picker open in the first state closes and the error dialog of the second state shows. Kind 2 (the
 * profile editor of ControlPanelLambdaUncalled 4) is built by nothing.
 */
public final class StatePairAction implements Action<Object> {
    public final State first;
    public final State second;
    public final byte kind;

    public StatePairAction(State first, State second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("StatePairAction kind " + this.kind + " is built by nothing");
        }
        ((MutableState) this.first).setValue(Boolean.FALSE);
        ((MutableState) this.second).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
