package unnamed;

/**
 * A value kept in a chain of snapshot records (the app's copy of Compose's state object): its first
 * record, read and replaced, and how two concurrent writes merge. The files name the record pair
 * getSnapshot/assignSnapshot or getRecord/setRecord; each hands on to the other, so a class writes
 * one pair. Through StateRecord it is a Compose StateObject, so the runtime's snapshots keep its
 * records.
 */
public interface FlagHolder2 extends StateRecord {
    default Snapshot2 getSnapshot() {
        return getRecord();
    }

    default Snapshot2 getRecord() {
        return getSnapshot();
    }

    default void assignSnapshot(Snapshot2 value) {
        setRecord(value);
    }

    default void setRecord(Snapshot2 value) {
        assignSnapshot(value);
    }

    /** The record that merges applied into current over previous, or null when they conflict. */
    default Snapshot2 merge(Snapshot2 previous, Snapshot2 current, Snapshot2 applied) {
        return null;
    }

    @Override
    default TimedValue getFirstStateRecord() {
        return getRecord();
    }

    @Override
    default void setFirstStateRecord(TimedValue head) {
        setRecord((Snapshot2) head);
    }

    @Override
    default androidx.compose.runtime.snapshots.StateRecord mergeRecords(androidx.compose.runtime.snapshots.StateRecord previous,
            androidx.compose.runtime.snapshots.StateRecord current, androidx.compose.runtime.snapshots.StateRecord applied) {
        return merge((Snapshot2) previous, (Snapshot2) current, (Snapshot2) applied);
    }
}
