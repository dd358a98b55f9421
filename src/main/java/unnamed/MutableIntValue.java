package unnamed;

/**
 * The state record of a snapshot-aware int (ParcelableMutableInt): value is the int it holds.
 */
public final class MutableIntValue extends Snapshot2 {
    public int value;

    public MutableIntValue(long id, int value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(Snapshot2 source) {
        this.value = ((MutableIntValue) source).value;
    }

    @Override
    public final Snapshot2 withTimestamp(long timestamp) {
        return new MutableIntValue(timestamp, this.value);
    }
}
