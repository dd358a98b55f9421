/*
 * Wraps a `ScrollableTarget`, forwarding `isEnabled`, `measure` and `toPixels` to it unchanged
 * while answering `isClipped` and `isVisible` from two derived states computed from a
 * `DividerState`. Both derived states are created once in the constructor and read on each query.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;

public final class DelegatingState2 implements ScrollableTarget {
    /**
     * Backs `isVisible`, built from the controller with `StateLambda` kind 0.
     */
    public final State activeFlag;
    public final ScrollableTarget upstream;
    /**
     * Backs `isClipped`, built from the controller with `StateLambda` kind 1.
     */
    public final State visibleFlag;

    public DelegatingState2(ScrollableTarget delegate, DividerState controller) {
        this.upstream = delegate;
        // The controller is captured only inside these two lambdas; the wrapper keeps no other
        // reference to it.
        this.activeFlag = ThreadLocalHolders.derivedStateOf(new StateLambda(controller, (byte) 0));
        this.visibleFlag = ThreadLocalHolders.derivedStateOf(new StateLambda(controller, (byte) 1));
    }

    @Override // unnamed.ScrollableTarget
    public final boolean isClipped() {
        return ((Boolean)this.visibleFlag.getValue()).booleanValue();
    }

    @Override // unnamed.ScrollableTarget
    public final boolean isEnabled() {
        return this.upstream.isEnabled();
    }

    @Override // unnamed.ScrollableTarget
    public final boolean isVisible() {
        return ((Boolean)this.activeFlag.getValue()).booleanValue();
    }

    @Override // unnamed.ScrollableTarget
    public final Object measure(MutatePriority scope, BinaryFunction block, Continuation continuation) {
        return this.upstream.measure(scope, block, continuation);
    }

    @Override // unnamed.ScrollableTarget
    public final float toPixels(float dpVal) {
        return this.upstream.toPixels(dpVal);
    }
}
