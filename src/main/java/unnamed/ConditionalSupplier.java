package unnamed;

public final class ConditionalSupplier implements Action {
    public final TransitionNode source;
    public final int mode;

    public ConditionalSupplier(TransitionNode source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            // True while the target differs from the settled value, the start time is not
            // Long.MIN_VALUE, or the children still follow a new target (hasChanged).
            case 0: return !Checks.areEqual(this.source.currentState.getValue(), this.source.getCurrentValue()) || this.source.startTime.getLong() != -0x8000000000000000L || ((Boolean)this.source.hasChanged.getValue()).booleanValue();
            // Any mode other than 0 returns the total duration (totalDurationNanos()).
            default: return this.source.totalDurationNanos();
        }
    }
}
