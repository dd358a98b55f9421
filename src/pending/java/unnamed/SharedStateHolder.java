/*
 * Creates one StateFactory around an EnabledProvider built with variant 4 when the class loads,
 * and shares it through a static field.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final StateFactory sharedState;

    static {
        EnabledProvider provider = new EnabledProvider(4);
        sharedState = new StateFactory(provider, 0);
    }
}
