package unnamed;

/**
 * The state record of a snapshot-aware float (ParcelableMutableFloat): value is the float it holds.
 */
public final class MutableFloatValue extends Snapshot2 {
    public float value;

    public MutableFloatValue(long id, float value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(Snapshot2 source) {
        this.value = ((MutableFloatValue) source).value;
    }

    @Override
    public final Snapshot2 withTimestamp(long timestamp) {
        return new MutableFloatValue(timestamp, this.value);
    }
}
