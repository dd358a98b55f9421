package unnamed;

/**
 * The shared key that DefaultValueProvider nodes answer a traversal with: nodes of that kind are
 * found by this one instance (compared by identity).
 */
public final class DefaultValueHolder {
    public final int kind;

    public DefaultValueHolder(int kind) {
        this.kind = kind;
    }
}
