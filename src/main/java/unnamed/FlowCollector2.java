package unnamed;

/**
 * An event that SharedFlowHolder emits to its listeners. It declares no members: each event
 * class carries its own data.
 */
public interface FlowCollector2 {
}
