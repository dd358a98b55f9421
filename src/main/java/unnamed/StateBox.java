package unnamed;

/**
 * The animation state a node or a transition value holds (NodeHolder keeps one; StateValueDelegate
 * reads its value and moves its target).
 */
public abstract class StateBox {
}
