package unnamed;

/**
 * A callback with no argument and no result (NoOpAction does nothing).
 */
public interface VoidCallback {
    void run();
}
