package unnamed;

/**
 * Supplies a Config to whatever holds an implementation, through getConfig.
 */
public interface ConfigProvider {
    Config getConfig();
}
