package unnamed;

/**
 * A child animation of a transition (TransitionNode.animations holds them; PageNavigator is one): the
 * type under which the transition's dispose handle (CleanupTask3 kind 24) drops it again.
 */
public interface TransitionAnimation {
}
