/*
 * Immutable value holding a choice string, two flags and a generation counter; equality, hashing
 * and text all use all four fields, so two drafts with the same contents compare equal.
 */
package unnamed;

public final class DraftState {
    public final String choice;
    public final boolean history;
    public final boolean copy;
    public final long generation;

    public DraftState(String str, boolean z, boolean z2, long j) {
        this.choice = str;
        this.history = z;
        this.copy = z2;
        this.generation = j;
    }

    /**
     * Equal only to another DraftState whose choice matches under StringUtils.same and whose flags
     * and generation match exactly; the same reference returns true at once.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DraftState) {
                DraftState draftState = (DraftState) obj;
                if (StringUtils.same(this.choice, draftState.choice) && this.history == draftState.history && this.copy == draftState.copy && this.generation == draftState.generation) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.choice;
        // A null choice counts as 0; its hash times 31 is folded with both flags through
        // Helpers.hashBoolean, then the generation's hash is added.
        return Long.hashCode(this.generation) + Helpers.hashBoolean(Helpers.hashBoolean((str == null ? 0 : str.hashCode()) * 31, 31, this.history), 31, this.copy);
    }

    public final String toString() {
        String str = this.choice;
        boolean z = this.copy;
        long j = this.generation;
        return "Draft(choice=" + str + ", history=" + this.history + ", copy=" + z + ", generation=" + j + ")";
    }
}
