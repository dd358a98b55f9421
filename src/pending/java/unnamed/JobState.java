package unnamed;

/**
 * The state of a job that has not reached its final state: whether it is active, the list of
 * handlers waiting on it (null when it has none), and whether it is being cancelled (e), which only
 * a finishing state can be.
 */
public interface JobState {
    boolean isActive();

    HandlerList getSemantics();

    default boolean e() {
        return false;
    }
}
