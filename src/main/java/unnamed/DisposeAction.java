package unnamed;

/**
 * What a registration runs when it is disposed (ActionRunner3: clears or resets a host's property).
 */
public interface DisposeAction {
    void dispose();
}
