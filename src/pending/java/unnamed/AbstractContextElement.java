package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Context element tied to a fixed key. Lookup and removal delegate to gf helpers and may be
 * overridden, while folding and combining may not.
 */
public abstract class AbstractContextElement implements jw {
    public final kw key;

    public AbstractContextElement(kw key) {
        this.key = key;
    }

    @Override
    public final Object q(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final kw getKey() {
        return this.key;
    }

    @Override
    public jw l(kw requestedKey) {
        return gf.H(this, requestedKey);
    }

    @Override
    public lw u(kw removedKey) {
        return gf.N(this, removedKey);
    }

    @Override
    public final lw k(lw context) {
        return gf.T(this, context);
    }
}
