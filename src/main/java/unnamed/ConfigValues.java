package unnamed;

/**
 * The scope a lifecycle start effect runs in (ComposeHelpers2.ConditionalSection/BoundSection):
 * the lifecycle it watches, and itself an owner of that lifecycle.
 */
public final class ConfigValues implements ConfigProvider {
    public final Config lifecycle;

    public ConfigValues(Config lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Config getConfig() {
        return this.lifecycle;
    }
}
