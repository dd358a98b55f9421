/*
 * Supplies a constant: getValue always returns the shared static DEFAULT_VALUE holder and never
 * reads the stored source.
 */
package unnamed;

public final class DefaultValueProvider extends NodeBase implements ValueProvider {
    public static final DefaultValueHolder DEFAULT_VALUE = new DefaultValueHolder(1);
    public final Describable source;

    public DefaultValueProvider(Describable source) {
        this.source = source;
    }

    @Override
    public final Object getValue() {
        return DEFAULT_VALUE;
    }
}
