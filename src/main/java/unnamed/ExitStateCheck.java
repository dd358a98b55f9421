/*
 * Runs one of two actions picked by the variant byte. Variant 0 sets a MutableState flag to false
 * and returns Unit. Any other variant reads a TransitionNode and returns true only when both its
 * settled value and its currentState are PostExit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.animation.EnterExitState;
import kotlin.Unit;

public final class ExitStateCheck extends ByteValueBase implements Action<Object> {
    public final byte variant;
    public final Object target;

    public ExitStateCheck(Object target, byte variant) {
        super(0);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Object target = this.target;
        if (variant != 0) {
            TransitionNode transitionNode = (TransitionNode) target;
            return Boolean.valueOf(transitionNode.getCurrentValue() == EnterExitState.PostExit && transitionNode.currentState.getValue() == EnterExitState.PostExit);
        }
        ((MutableState) target).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
