package unnamed;

/**
 * A record of a snapshot state under the name ParcelableIntState gives it: a Snapshot2 (the app's
 * snapshot record), so the runtime keeps and copies it like the other records.
 */
public abstract class SnapshotRecord extends Snapshot2 {
    public SnapshotRecord(long id) {
        super(id);
    }
}
