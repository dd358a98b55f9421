package unnamed;

/**
 * An anchor into the slot table: the location of the group it marks, kept up to date as groups
 * move. A removed group's anchor has the location Integer.MIN_VALUE and is no longer valid.
 */
public final class StepInfo {
    public int location;

    public StepInfo(int location) {
        this.location = location;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }
}
