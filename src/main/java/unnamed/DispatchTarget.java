package unnamed;

/**
 * What a Dispatcher routes an event to.
 */
public interface DispatchTarget {
}
