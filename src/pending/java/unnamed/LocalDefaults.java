/*
 * Holds two static locals built once when the class loads: one from a ProviderFactory, the other
 * from the shared DefaultProvider.
 */
package unnamed;

public abstract class LocalDefaults {
    public static final LocalProvider FACTORY_LOCAL;
    public static final LocalProvider DEFAULT_LOCAL;

    static {
        ProviderFactory factory = new ProviderFactory((byte) 15);
        FACTORY_LOCAL = new LocalProvider(factory, (byte) 0);
        DefaultProvider provider = DefaultProvider.INSTANCE;
        DEFAULT_LOCAL = new LocalProvider(provider, (byte) 0);
    }
}
