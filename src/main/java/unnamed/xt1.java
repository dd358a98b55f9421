package unnamed;

/**
 * A value provided for a composition local: the local, the value, whether null was given on
 * purpose, the mutation policy and state of a dynamic local, and whether it is dynamic.
 */
public final class xt1 {
    public final ut1 local;
    public final Object value;
    public final boolean explicitNull;
    public final Object mutationPolicy;
    public final Object state;
    public final boolean isDynamic;

    public xt1(ut1 local, Object value, boolean explicitNull, Object mutationPolicy, Object state, boolean isDynamic) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.state = state;
        this.isDynamic = isDynamic;
    }
}
