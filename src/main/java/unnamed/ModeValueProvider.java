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
            return ((MutableState) this.transition.targetState).getValue();
        }
        return this.transition.getSegment();
    }
}
