/*
 * Runs a wrapped action and writes a Boolean into a state holder; the variant byte chooses the
 * order of the two steps and the value written.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateToggle implements Action {

    public final byte variant;
    public final Action action;
    public final MutableState state;

    public StateToggle(byte b, Action action, MutableState mutableState) {
        this.variant = b;
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object execute() {
        byte b = this.variant;
        Object obj = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Action action = this.action;
        // Variants 0, 1, 3, 4 and 5 run the action first and then set the state to true. Variants
        // 2 and 6, and any other value, set it to false before running the action.
        switch (b) {
            case 0:
                action.execute();
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                action.execute();
                mutableState.setValue(Boolean.TRUE);
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                action.execute();
                break;
            case 3:
                action.execute();
                mutableState.setValue(Boolean.TRUE);
                break;
            case 4:
                action.execute();
                // Only variant 4 returns Boolean.TRUE; every other variant returns Unit.
                obj = Boolean.TRUE;
                mutableState.setValue(obj);
                break;
            case 5:
                action.execute();
                mutableState.setValue(Boolean.TRUE);
                break;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                action.execute();
                break;
            default:
                mutableState.setValue(Boolean.FALSE);
                action.execute();
                break;
        }
        return obj;
    }
}
