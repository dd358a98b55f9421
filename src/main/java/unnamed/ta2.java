package unnamed;

/**
 * The state record of a snapshot-aware long (ParcelableLongState): c is the value.
 */
public final class ta2 extends qc2 {
    public long c;

    public ta2(long id, long value) {
        super(id);
        this.c = value;
    }

    @Override
    public final void a(qc2 previous) {
        this.c = ((ta2) previous).c;
    }

    @Override
    public final qc2 b(long id) {
        return new ta2(id, this.c);
    }
}
