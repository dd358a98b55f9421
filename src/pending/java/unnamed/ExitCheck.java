/*
 * Zero-argument action with two behaviours picked by kind. Kind 0 sets a boolean state to false,
 * and any other kind reports whether a transition has fully finished exiting.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.animation.EnterExitState;
import kotlin.jvm.internal.Lambda;

public final class ExitCheck extends Lambda implements Action
{
    public final int kind;
    public final Object target;

    public ExitCheck(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                ((MutableState)this.target).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;

            default:
                final TransitionNode entity = (TransitionNode)this.target;
                final Object phase = entity.getCurrentValue();
                // Returns true only when both the current value and the current state are
                // PostExit. A transition still moving toward or away from that state gives false.
                return phase == EnterExitState.PostExit && entity.currentState.getValue() == EnterExitState.PostExit;
        }
    }
}
