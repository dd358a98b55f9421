package unnamed;

/**
 * The segment a TransitionNode runs through (Compose's Transition.Segment): the state it leaves and the
 * state it goes to. Two segments are equal when both states are.
 */
public final class SegmentPair implements KeyPair {
    public final Object initialState;
    public final Object targetState;

    public SegmentPair(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public Object getFirst() {
        return this.initialState;
    }

    @Override
    public Object getSecond() {
        return this.targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SegmentPair
                && Objects2.equals(this.initialState, ((SegmentPair) other).initialState)
                && Objects2.equals(this.targetState, ((SegmentPair) other).targetState);
    }

    @Override
    public int hashCode() {
        return (this.initialState != null ? this.initialState.hashCode() : 0) * 31
                + (this.targetState != null ? this.targetState.hashCode() : 0);
    }
}
