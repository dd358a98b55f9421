package unnamed;

public final class SuspendCallContinuation extends ez {

    public fl0 callbackState;
    public Object result;
    public int label;
    public final StateOwner owner;

    public SuspendCallContinuation(StateOwner owner, dz completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores result and sets the top bit of label, then re-enters owner.await with this same
     * instance.
     */
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(null, this);
    }
}
