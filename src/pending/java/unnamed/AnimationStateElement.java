/*
 * Modifier element that builds and updates an AnimationState3 node from a store, a long and a
 * ChildSelector. Creating the node stores them as lastFrame, startTime and easing, delegates a
 * pointer node built around a PointerEventCoroutine, and attaches a DragGestureHandler5 and a
 * PointerDragHandler2 whose DragCallback handlers point back at the node. Updating copies the
 * values again and rebuilds both handlers only when the store instance changes.
 */
package unnamed;

public final class AnimationStateElement extends ModifierElement3 {
    public final EditorStore state;
    public final long duration;
    public final ChildSelector policy;

    public AnimationStateElement(EditorStore state, long duration, ChildSelector policy) {
        this.state = state;
        this.duration = duration;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimationStateElement)) return false;
        AnimationStateElement element = (AnimationStateElement) other;
        // State and policy are compared by reference, so an equal but distinct instance counts as
        // different.
        return this.state == element.state
            && this.duration == element.duration
            && this.policy == element.policy;
    }

    @Override
    public final ModifierNode createNode() {
        AnimationState3 node = new AnimationState3();
        node.lastFrame = this.state;
        node.startTime = this.duration;
        node.easing = this.policy;

        PointerEventCoroutine placeholder = new PointerEventCoroutine(node, (byte) 4);
        PointerEventClassifier fn = PointerInputModifiers.defaultModifier;
        g22 pointerInputNode = new g22(null, null, null, placeholder);
        // The pointer node is delegated before the handlers are made, and kept in motion so
        // updateNode can reach it later.
        node.delegate(pointerInputNode);
        node.motion = pointerInputNode;

        EditorStore startTimeStore = node.lastFrame;
        // DragCallback kinds 2 and 3 feed the gesture handler and kinds 0 and 1 the drag handler;
        // all four hold the node itself.
        DragCallback pointerFn = new DragCallback(node, (byte) 2);
        DragCallback frameCb = new DragCallback(node, (byte) 3);
        node.clock = new DragGestureHandler5(pointerFn, frameCb, startTimeStore);

        DragCallback completeCb = new DragCallback(node, (byte) 0);
        DragCallback cancelCb = new DragCallback(node, (byte) 1);
        node.listener = new PointerDragHandler2(completeCb, startTimeStore, cancelCb);

        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        AnimationState3 node3 = (AnimationState3) node;
        EditorStore prevState = node3.lastFrame;

        EditorStore curState = this.state;
        boolean sameState = curState == prevState;
        node3.lastFrame = curState;

        node3.startTime = duration;
        node3.easing = policy;

        // Handlers capture the state, so they are rebuilt when it changes
        if (!sameState) {
            DragCallback pointerFn2 = new DragCallback(node3, (byte) 2);
            DragCallback frameCb2 = new DragCallback(node3, (byte) 3);
            node3.clock = new DragGestureHandler5(pointerFn2, frameCb2, curState);

            DragCallback completeCb2 = new DragCallback(node3, (byte) 0);
            DragCallback cancelCb2 = new DragCallback(node3, (byte) 1);
            node3.listener = new PointerDragHandler2(completeCb2, curState, cancelCb2);
        }

        // Called on every update, whether or not the store changed.
        node3.motion.b1();
    }

    @Override
    public final int hashCode() {
        int durHash = Long.hashCode(duration);
        int stateHash = state.hashCode();
        int multiplier = 31;
        // Computes (duration hash*31 + state hash)*31 + policy hash; state and policy must be
        // non-null.
        return policy.hashCode() + (stateHash + durHash * multiplier) * multiplier;
    }
}
