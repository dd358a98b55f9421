package unnamed;

/**
 * A value whose contents live in a chain of snapshot records (TimedValue): the first record, which
 * the snapshot reads and writes walk from, and its replacement.
 */
public interface StateRecord {
    TimedValue getFirstStateRecord();

    void setFirstStateRecord(TimedValue head);
}
