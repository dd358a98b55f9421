package unnamed;

/**
 * A state record under the short names some records use: a copies another record's value in, and
 * b makes a record of the same kind for a snapshot id. It is a TimedValue, so these records chain
 * through next like the other state records.
 */
public abstract class qc2 extends TimedValue {
    public qc2(long id) {
        super(id);
    }

    public abstract void a(qc2 previous);

    public abstract qc2 b(long id);

    @Override
    public final void copyFrom(TimedValue other) {
        a((qc2) other);
    }

    @Override
    public final TimedValue copyAt(long time) {
        return b(time);
    }
}
