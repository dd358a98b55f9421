/*
 * Keeps an animated StateBox in step with a transition and exposes its current value. getValue
 * first pushes the current segment through updateValue and then reads valueState, so every read
 * refreshes the target.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class StateValueDelegate implements StateHolder {
    public final TransitionOwner owner;
    public Callback valueFn;
    public Callback fallbackFn;
    public final StateBox state;

    public StateValueDelegate(TransitionOwner transition, StateBox state, Callback function, Callback function2) {
        this.owner = transition;
        this.state = state;
        this.valueFn = function;
        this.fallbackFn = function2;
    }

    public final void updateValue(ValueListener readScope, Object obj, Completion completion) {
        // fallbackFn maps a transition state to a value, and valueFn maps the segment to the
        // FiniteAnimationSpec. While the tracker is seeking, initial and target values are reset
        // together; otherwise only the target changes, and obj and completion are passed through.
        Object objH = this.fallbackFn.invoke(readScope.targetState());
        boolean seeking = this.owner.tracker.isSeeking();
        StateBox state = this.state;
        if (seeking) {
            state.updateInitialAndTarget(this.fallbackFn.invoke(readScope.initialState()), objH, (FiniteAnimationSpec) this.valueFn.invoke(readScope));
        } else {
            state.updateTarget(objH, (FiniteAnimationSpec) this.valueFn.invoke(readScope), obj, completion);
        }
    }

    @Override
    public final Object getValue() {
        TransitionOwner transition = this.owner;
        updateValue(transition.tracker.currentSegment(), null, null);
        return this.state.valueState.getValue();
    }
}
