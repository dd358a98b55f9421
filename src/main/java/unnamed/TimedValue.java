/*
 * A snapshot StateRecord base that also keeps its own time and a next link; subclasses supply the
 * copying that create and assign route through.
 */
package unnamed;

public abstract class TimedValue extends androidx.compose.runtime.snapshots.StateRecord {
    public long time;
    public TimedValue next;

    public TimedValue(long time) {
        super(time);
        this.time = time;
    }

    public abstract void copyFrom(TimedValue other);

    public abstract TimedValue copyAt(long time);

    // Compose's snapshot runtime copies and assigns records through create/assign.
    @Override
    public androidx.compose.runtime.snapshots.StateRecord create() {
        // The new record is stamped with this record's current snapshot id.
        return copyAt(getSnapshotId$runtime());
    }

    @Override
    public void assign(androidx.compose.runtime.snapshots.StateRecord value) {
        copyFrom((TimedValue) value);
    }
}
