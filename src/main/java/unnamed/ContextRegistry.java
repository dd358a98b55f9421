package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * The snapshot system's record access as the app's state objects call it (Compose's SnapshotKt):
 * the current snapshot, a state's record read for the current snapshot, a writable (or overwritable)
 * record for a write, and the write notification; lock is the global snapshot lock, writeLock the
 * lock a state list takes around reading its modification count.
 */
public final class ContextRegistry {
    public static final Object lock = SnapshotKt.getLock();
    public static final Object writeLock = new Object();
    /**
     * The apply observers registered through the app's own handles; a handle's removal replaces the
     * list under lock with a copy that lacks its observer.
     */
    public static java.util.List listeners = new java.util.ArrayList();

    public static Snapshot currentSnapshot() {
        return SnapshotKt.currentSnapshot();
    }

    /** The record valid in the current snapshot, without recording a read. */
    public static StateRecord readRecord(StateRecord record) {
        return SnapshotKt.current(record);
    }

    public static StateRecord current(StateRecord record) {
        return SnapshotKt.current(record);
    }

    /** The record valid in the current snapshot, recorded as a read of state. */
    public static StateRecord readable(StateRecord record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot) {
        return SnapshotKt.writableRecord(record, state, snapshot);
    }

    /** A record to overwrite whole with candidate's new value (no copy of the old value). */
    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot, StateRecord candidate) {
        return SnapshotKt.overwritableRecord(record, state, snapshot, candidate);
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot, state);
    }
}
