package unnamed;

/**
 * A result handed back to a waiting ResultDispatchCallback from the engine thread (DispatchRunnable2
 * kind 5), such as the filter previews.
 */
public interface ResultPayload {
}
