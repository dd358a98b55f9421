package unnamed;

/**
 * Base class holding one Invocable2 that is set at construction.
 */
public abstract class ScopeHolder {
    public final Invocable2 scope;

    public ScopeHolder(Invocable2 scope) {
        this.scope = scope;
    }
}
