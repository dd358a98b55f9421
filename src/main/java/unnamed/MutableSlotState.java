package unnamed;

/**
 * A plain marker object told apart by its kind: kind 10 is the lock SavedStateController
 * synchronizes on, kind 11 the first slot of Variant kind 13. No caller reads a member.
 */
public final class MutableSlotState {
    public final byte kind;

    public MutableSlotState(byte kind) {
        this.kind = kind;
    }
}
