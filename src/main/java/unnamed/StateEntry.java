package unnamed;

/**
 * The links of one key of the ordered persistent set/map (the state keys kept in insertion order):
 * the key before it and the key after it, ComposeConstants.END where there is none. Entries are
 * immutable; a changed link is a new entry put under the same key.
 */
public final class StateEntry {
    public final Object previous;
    public final Object next;

    public StateEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }

    @Override
    public String toString() {
        return "StateEntry(previous=" + this.previous + ", next=" + this.next + ')';
    }
}
