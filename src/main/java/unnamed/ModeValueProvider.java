package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * What a dialog page's animation reads from its transition, as a derived state: kind 2 the state the
 * transition goes to, kind 3 the segment it runs through.
 */
public final class ModeValueProvider implements Function0 {
    public final TransitionNode transition;
    public final byte kind;

    public ModeValueProvider(TransitionNode transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            // The node keeps the state it goes to in currentState (its targetState is set only
            // while a change is under way, as AnimationSpecs reads it).
            return ((MutableState) this.transition.currentState).getValue();
        }
        return this.transition.getSegment();
    }
}
