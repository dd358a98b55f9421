package unnamed;

import androidx.compose.ui.node.DelegatingNode;

/**
 * A plain mutable holder with no logic, whose fields callers set directly.
 */
public final class AnimationState3 extends DelegatingNode {
    public SessionState session;
    public long time;
    public FrameState frame;
    public TargetState target;
    public StepState step;
    public ResultState result;
}
