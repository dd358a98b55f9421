/*
 * A two-argument function that, given a Composer and an int, calls
 * AnimationSpecs.observeTransition again with the node, callback and change flags it stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableCallWrapper2 extends ByteValueBase implements BinaryFunction<Object, Object, Object> {
    public final TransitionNode wrapper;
    public final Action callback;
    public final int changedFlags;

    public ComposableCallWrapper2(TransitionNode transitionNode, Action action, int i) {
        super(2);
        this.wrapper = transitionNode;
        this.callback = action;
        this.changedFlags = i;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored flags before ResultUtil.updateChangedFlags is applied; the
        // int argument is only unboxed.
        int updateChangedFlags = ResultUtil.updateChangedFlags(this.changedFlags | 1);
        AnimationSpecs.observeTransition(this.wrapper, this.callback, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
