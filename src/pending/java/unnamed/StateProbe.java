/*
 * Probes a transition node: kind 0 returns true when the current state differs from the current
 * value, a start time is recorded, or the changed flag is set; any other kind returns
 * totalDurationNanos boxed as a Long.
 */
package unnamed;

public final class StateProbe implements Action {
    public final byte kind;
    public final TransitionNode owner;

    public StateProbe(TransitionNode transitionNode, byte kind) {
        this.kind = kind;
        this.owner = transitionNode;
    }

    @Override // unnamed.Action0
    public final Object call() {
        TransitionNode transitionNode = this.owner;
        switch (this.kind) {
            case 0:
                // Long.MIN_VALUE in startTimeNanos counts as no start time.
                return Boolean.valueOf(!Objects2.areEqual(transitionNode.currentState.getValue(), transitionNode.getCurrentValue())
                        || transitionNode.startTimeNanos.getLongValue() != Long.MIN_VALUE
                        || ((Boolean) transitionNode.hasChanged.getValue()).booleanValue());
            default:
                return Long.valueOf(transitionNode.totalDurationNanos());
        }
    }
}
