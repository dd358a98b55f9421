package unnamed;

public final class ConditionalSupplier implements Action {
    public final Entity source;
    public final int mode;

    public ConditionalSupplier(Entity source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            // True while the current state differs from the target, the start time is not
            // Long.MIN_VALUE, or pending is set.
            case 0: return !Checks.areEqual(this.source.currentState.getValue(), this.source.targetState()) || this.source.startTime.getLong() != -0x8000000000000000L || ((Boolean)this.source.pending.getValue()).booleanValue();
            // Any mode other than 0 returns computeValue().
            default: return this.source.computeValue();
        }
    }
}
