package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;


/**
 * The value is read from state, which starts at from. The animatable spans from to to. One float
 * animation of an infinite transition (GestureStateHolder), which its frame loop (CanvasStateLambda 6)
 * advances: isRunning is set once the animation is done, isFinished asks to restart the play time at
 * the next frame, lastFrameTime is the play time it started at.
 */
public final class AnimatedFloatState implements StateHolder {
    public final GestureStateHolder scope;
    public Float from;
    public Float to;
    public final MutableState state;
    public c32 animatable;
    public boolean isRunning;
    public long lastFrameTime;
    public boolean isFinished;

    public AnimatedFloatState(GestureStateHolder scope, Float from, Float to, AnimationSpecFactory animationSpec) {
        this.scope = scope;
        this.from = from;
        this.to = to;
        this.state = SnapshotStateKt.mutableStateOf(from, SnapshotStateKt.structuralEqualityPolicy());
        Float start = this.from;
        Float end = this.to;
        Variant converter = AnimationKeys.animationKey;
        this.animatable = new c32(animationSpec, converter, start, end, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
