/*
 * Action that adds one to the counter and then sets both states to null. The variant byte selects
 * a branch, but both branches run the same three steps, so every variant behaves the same. For
 * example, a counter at 4 becomes 5 before the states are cleared.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetCallback implements Action {
    public final IntValueState counter;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final byte variant;

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                counter.setValue(counter.getValue() + 1);
                primaryState.setValue(null);
                secondaryState.setValue(null);
                break;
            default:
                counter.setValue(counter.getValue() + 1);
                primaryState.setValue(null);
                secondaryState.setValue(null);
                break;
        }
        return unit;
    }

    public ResetCallback(IntValueState counter, MutableState primaryState, MutableState secondaryState, byte variant) {
        this.variant = variant;
        this.counter = counter;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
}
