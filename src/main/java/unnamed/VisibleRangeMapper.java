/*
 * Lays out a measured box according to the phase. Outside lookahead it always uses the box's
 * centerX and centerY. In lookahead it first asks the action about the holder's current state and
 * uses 0 and 0 when the answer is false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class VisibleRangeMapper extends ByteValueBase implements Function3<Object, Object, Object, Object> {
    public final Transformer action;
    public final TransitionNode stateHolder;

    public VisibleRangeMapper(final Transformer action, final TransitionNode stateHolder) {
        super(3);
        this.action = action;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutScope2 layoutScope2 = (LayoutScope2)o;
        final LayoutBox box = ((iy0)o2).e(((uu)o3).a);
        long n = 0L;
        if (layoutScope2.isLookahead()) {
            final MutableState currentState = this.stateHolder.currentState;
            // A null result from the action fails when it is unboxed in the check below.
            final Boolean b = (Boolean)this.action.transform(currentState.getValue());
            if (!b) {
                n = 0L;
            }
            else {
                n = ((long)box.centerX << 32 | ((long)box.centerY & 0xFFFFFFFFL));
            }
        }
        else {
            n = (long)box.centerX << 32 | ((long)box.centerY & 0xFFFFFFFFL);
        }
        // The packed pair is split again, so centerX becomes the first layout argument and centerY
        // the second.
        final int n2 = (int)(n >> 32);
        final int n3 = (int)(n & 0xFFFFFFFFL);
        final RenderAction renderAction = new RenderAction(box, (byte) 0);
        return layoutScope2.layout(n2, n3, EmptyAlignments.INSTANCE, renderAction);
    }
}
