package unnamed;

/**
 * The state record of a snapshot-aware double (ParcelableMutableDouble): value is the double it holds.
 */
public final class MutableDoubleValue extends Snapshot2 {
    public double value;

    public MutableDoubleValue(long id, double value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(Snapshot2 source) {
        this.value = ((MutableDoubleValue) source).value;
    }

    @Override
    public final Snapshot2 withTimestamp(long timestamp) {
        return new MutableDoubleValue(timestamp, this.value);
    }
}
