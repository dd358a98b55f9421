package unnamed;

/**
 * Supplies a Config to whatever holds an implementation, through getConfig.
 */
public interface ConfigProvider {
    Config getConfig();

    // The lifecycle a start effect watches (ComposeHelpers2.ConditionalSection).
    default Config currentValues() {
        return getConfig();
    }
}
