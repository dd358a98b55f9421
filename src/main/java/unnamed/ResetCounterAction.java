/*
 * Increments the shared counter by one and clears both the value state and the text state to null.
 * Every mode takes the same steps, so the result does not depend on mode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetCounterAction implements Action {
    public final int mode;

    public final ParcelableIntState counter;
    public final MutableState valueState;
    public final MutableState textState;

    public ResetCounterAction(ParcelableIntState parcelableIntState, MutableState mutableState2, MutableState mutableState3, int mode) {
        this.mode = mode;
        this.counter = parcelableIntState;
        this.valueState = mutableState2;
        this.textState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                this.valueState.setValue(null);
                this.textState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                this.valueState.setValue(null);
                this.textState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
