package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The keys bubbles are ordered by for the hit test (BubbleGestureController.hitTest walks them from the
 * last, the topmost): kind 24 the bubble's place in the engine's bubble list, kind 25 the order the
 * bubbles were made in, which settles equal places.
 */
public final class BubbleOrder implements Function1 {
    public final byte kind;

    public BubbleOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node) {
        ElementState bubble = (ElementState) node;
        if (this.kind == 24) {
            return bubble.order.getIntValue();
        }
        return bubble.uniqueId;
    }
}
