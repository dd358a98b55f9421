/*
 * Snapshot record holding an owner plus depth and count values. b creates a new record for a
 * sequence number that keeps the owner and leaves depth and count at 0. a overwrites this record's
 * three fields from another record while holding Theme.LOCK.
 */
package unnamed;

public final class TrackedSnapshot extends qc2 {

    public int depth;

    public int count;
    public HeightsInfo owner;

    @Override
    public final void a(qc2 previous) {
        synchronized (Theme.LOCK) {
            // The cast throws ClassCastException if previous is any other qc2 subtype.
            final TrackedSnapshot other = (TrackedSnapshot) previous;
            owner = other.owner;
            depth = other.depth;
            count = other.count;
        }
    }

    @Override
    public final qc2 b(long sequence) {
        return new TrackedSnapshot(sequence, owner);
    }

    public TrackedSnapshot(long startTime, HeightsInfo owner) {
        super(startTime);
        this.owner = owner;
    }
}
