package unnamed;

/**
 * A mutable holder of one value that a call hands down and reads back afterwards (as Kotlin's
 * Ref.ObjectRef): PersistentVector's inserts and removals carry the element pushed out of a full
 * node in it (PlaceholderState).
 */
public abstract class StateBase {
    public Object value;

    public StateBase() {
    }

    public StateBase(Object value) {
        this.value = value;
    }
}
