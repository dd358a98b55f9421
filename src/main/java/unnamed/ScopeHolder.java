package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Base class holding one Function2 that is set at construction.
 */
public abstract class ScopeHolder {
    public final Function2 scope;

    public ScopeHolder(Function2 scope) {
        this.scope = scope;
    }
}
