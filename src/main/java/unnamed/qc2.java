package unnamed;

/**
 * Snapshot2 under the short names some records use: a copies another record's value in (copyFrom),
 * and b makes a record of the same kind for a snapshot id (withTimestamp).
 */
public abstract class qc2 extends Snapshot2 {
    public qc2(long id) {
        super(id);
    }

    public abstract void a(qc2 previous);

    public abstract qc2 b(long id);

    @Override
    public final void copyFrom(Snapshot2 source) {
        a((qc2) source);
    }

    @Override
    public final Snapshot2 withTimestamp(long timestamp) {
        return b(timestamp);
    }
}
