package unnamed;

/**
 * The animation state a transition value holds (StateValueDelegate
 * reads its value and moves its target).
 */
public abstract class StateBox {
}
