package unnamed;

/**
 * What the recorded change-list operations (BaseMeasurer and the StepBuffer that replays them) are
 * handed beside the applier and the slot writer: the composition's remember manager. The operations
 * the first commit holds only pass it on.
 */
public interface LayoutConstraints {
}
