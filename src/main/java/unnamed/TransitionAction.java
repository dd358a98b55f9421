package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The derived states of a TransitionNode. Kind 0: whether the node has work to do (its target differs
 * from the settled value, a child is running, or its children still follow a new target). Kind 1: the
 * total duration of its animations and children.
 */
public final class TransitionAction implements Function0<Object> {
    public final TransitionNode node;
    public final byte kind;

    public TransitionAction(TransitionNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return !Objects2.equals(this.node.currentState.getValue(), this.node.getCurrentValue())
                    || this.node.isRunning()
                    || (Boolean) this.node.hasChanged.getValue();
        }
        return this.node.totalDurationNanos();
    }
}
