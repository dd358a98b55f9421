package unnamed;

public final class ConditionalFlagSetter extends LambdaBase implements sf0 {
    public final boolean mergeDescendants;
    public final hf0 condition;

    public ConditionalFlagSetter(boolean z, hf0 hf) {
        super(1);
        this.mergeDescendants = z;
        this.condition = hf;
    }

    @Override
    public final Object g(Object p0) {
        ((FlagTarget) p0).setFlag(!this.mergeDescendants && (Boolean) this.condition.a());
        return rb2.a;
    }
}
