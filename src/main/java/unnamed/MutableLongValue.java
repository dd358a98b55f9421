package unnamed;

/**
 * The state record of a snapshot-aware long (ParcelableMutableLong): value is the long it holds.
 */
public final class MutableLongValue extends Snapshot2 {
    public long value;

    public MutableLongValue(long id, long value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(Snapshot2 source) {
        this.value = ((MutableLongValue) source).value;
    }

    @Override
    public final Snapshot2 withTimestamp(long timestamp) {
        return new MutableLongValue(timestamp, this.value);
    }
}
