package unnamed;

/**
 * What the recorded change-list operations (BaseMeasurer and the StepBuffer that replays them) are
 * handed beside the applier and the slot writer: the composition's remember manager. The operations
 * the first commit holds only pass it on.
 */
public interface LayoutConstraints {
    /** The largest width of packed layout constraints (Compose's Constraints.maxWidth), as the notice's layouts read it (NoticeDialogLayout). */
    static int maxWidth(long constraints) {
        return ConstraintValues.maxWidth(constraints);
    }

    /** The largest height of packed layout constraints (Compose's Constraints.maxHeight). */
    static int maxHeight(long constraints) {
        return ConstraintValues.maxHeight(constraints);
    }
}
