package unnamed;

/**
 * One record of an int snapshot state (ParcelableIntState): the value it holds in the snapshots
 * that see this record.
 */
public final class IntSnapshotRecord extends SnapshotRecord {
    public int value;

    public IntSnapshotRecord(long id, int value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(Snapshot2 source) {
        this.value = ((IntSnapshotRecord) source).value;
    }

    @Override
    public final Snapshot2 withTimestamp(long timestamp) {
        return new IntSnapshotRecord(timestamp, this.value);
    }
}
