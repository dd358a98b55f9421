package unnamed;

/**
 * Immutable pair of long bounds plus a reversed flag; nothing enforces start <= end.
 */
public final class RangeWithFlag {
    public final long start;
    public final long end;
    public final boolean reversed;

    public RangeWithFlag(long j, long j2, boolean z) {
        this.start = j;
        this.end = j2;
        this.reversed = z;
    }
}
