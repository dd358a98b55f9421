/*
 * Snapshot record holding an owner and a version. copyFrom copies both from another SnapshotState
 * under the NullSentinel lock, and withTimestamp makes a record with the new id and the same
 * owner, whose version starts at 0.
 */
package unnamed;

public final class SnapshotState extends Snapshot2 {
    public StateOwner owner;
    public int version;

    public SnapshotState(long id, StateOwner owner) {
        super(id);
        this.owner = owner;
    }

    @Override
    public final void copyFrom(Snapshot2 source) {
        SnapshotState sourceState = (SnapshotState) source;
        synchronized (CanvasComposeUtils.NullSentinel) {
            this.owner = sourceState.owner;
            this.version = sourceState.version;
        }
    }

    @Override
    public final Snapshot2 withTimestamp(long timestamp) {
        return new SnapshotState(timestamp, this.owner);
    }
}
