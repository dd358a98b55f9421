package unnamed;

/**
 * States of the app's lifecycle (Config), in the order the library's Lifecycle.State uses, so that
 * compareTo tells whether a state is at least another.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
