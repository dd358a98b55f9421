/*
 * Delegating Compose node that only stores mutable animation state, such as a start time, and
 * declares no methods.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class AnimationState3 extends DelegatingNode {
    public EditorStore lastFrame;
    public long startTime;
    public ChildSelector easing;
    public g22 motion;
    public DragGestureHandler5 clock;
    public PointerDragHandler2 listener;
}
