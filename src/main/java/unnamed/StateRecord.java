package unnamed;

/**
 * A value whose contents live in a chain of snapshot records (TimedValue): the first record, which
 * the snapshot reads and writes walk from, and its replacement.
 */
public interface StateRecord extends androidx.compose.runtime.snapshots.StateObject {
    TimedValue getFirstStateRecord();

    void setFirstStateRecord(TimedValue head);

    @Override
    default void prependStateRecord(androidx.compose.runtime.snapshots.StateRecord value) {
        value.setNext$runtime(getFirstStateRecord());
        setFirstStateRecord((TimedValue) value);
    }
}
