package unnamed;

/**
 * One snapshot's record of a SnapshotStateMap: the frozen map it sees and the count of writes made
 * to it, which tryCommit compares to find a write that landed in between.
 */
public final class MapRecord extends TimedValue {
    public FrozenMap map;
    public int modification;

    public MapRecord(long time, FrozenMap map) {
        super(time);
        this.map = map;
    }

    @Override
    public final void copyFrom(TimedValue other) {
        MapRecord record = (MapRecord) other;
        synchronized (StateUtil.LOCK) {
            this.map = record.map;
            this.modification = record.modification;
        }
    }

    @Override
    public final TimedValue copyAt(long time) {
        return new MapRecord(time, this.map);
    }
}
