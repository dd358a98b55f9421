package unnamed;

/**
 * One entry of a text edit history stack: the value it records and the entry below it (the older
 * one), or null at the bottom.
 */
public final class HistoryEntry {
    public Object next;
    public Object value;

    public HistoryEntry(Object next, Object value) {
        this.next = next;
        this.value = value;
    }

    /** The unused leading int is the kind the callers pass (always 2). */
    public HistoryEntry(int kind, Object next, Object value) {
        this(next, value);
    }
}
