package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The scrollable state of a scroll position (AnimationDriver): every delta goes through onDelta,
 * which consumes what fits and answers how much it took, as Compose's ScrollableState does.
 * isActive tells whether a scroll runs, toPixels dispatches a raw delta, and measure runs a scroll
 * block at a priority.
 */
public final class AnimatedValueState {
    public final ScrollableState state;

    public AnimatedValueState(Transformer onDelta) {
        this.state = ScrollableStateKt.ScrollableState(delta -> (Float) onDelta.transform(delta));
    }

    public final boolean isActive() {
        return this.state.isScrollInProgress();
    }

    public final float toPixels(float delta) {
        return this.state.dispatchRawDelta(delta);
    }

    public final Object measure(MutatePriority priority, BinaryFunction block, Continuation continuation) {
        return this.state.scroll(priority, (Function2) block, continuation);
    }
}
