package unnamed;

/**
 * Adds no members of its own, so instances carry no state.
 */
public final class EmptyMarker implements FlowCollector2 {}
