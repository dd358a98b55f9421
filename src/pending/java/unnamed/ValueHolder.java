package unnamed;

public final class ValueHolder implements ValueProvider2 {
    public final MutableFlag valueState;
    public final MutableFlag flagState;

    /**
     * valueState starts at initial, while flagState always starts false.
     */
    public ValueHolder(boolean initial) {
        this.valueState = RuntimeUtils.stateOf(Boolean.valueOf(initial));
        this.flagState = RuntimeUtils.stateOf(Boolean.FALSE);
    }

    @Override // unnamed.ValueProvider2
    public final Object getValue() {
        return this;
    }
}
