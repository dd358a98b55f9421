package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * The value is read from state, which starts at from. The animatable spans from to to.
 */
public final class AnimatedFloatState implements State {
    public final hl0 scope;
    public Float from;
    public Float to;
    public final MutableState state;
    public c32 animatable;
    public boolean isRunning;
    public long lastFrameTime;
    public boolean isFinished;

    public AnimatedFloatState(hl0 scope, Float from, Float to, Function1 animationSpec) {
        this.scope = scope;
        this.from = from;
        this.to = to;
        this.state = SnapshotStateKt.mutableStateOf(from, SnapshotStateKt.structuralEqualityPolicy());
        Float start = this.from;
        Float end = this.to;
        sb1 converter = in0.I;
        this.animatable = new c32(animationSpec, converter, start, end, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
