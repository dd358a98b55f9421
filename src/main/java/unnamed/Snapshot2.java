package unnamed;

/**
 * A state record under the names its list, long and owner states use: copyFrom copies another
 * record's value in, and withTimestamp makes a record of the same kind for a snapshot id. It is a
 * TimedValue, so these records chain through next like the map's records.
 */
public abstract class Snapshot2 extends TimedValue {
    public Snapshot2(long id) {
        super(id);
    }

    public abstract void copyFrom(Snapshot2 source);

    public abstract Snapshot2 withTimestamp(long timestamp);

    @Override
    public final void copyFrom(TimedValue other) {
        copyFrom((Snapshot2) other);
    }

    @Override
    public final TimedValue copyAt(long time) {
        return withTimestamp(time);
    }
}
