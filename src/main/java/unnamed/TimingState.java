package unnamed;

public final class TimingState {
    public long startTime;
    public long deadline;
    public long lastUpdate;
    public long flags;
    public int delta;

    // Keeps a quarter of the previous value and three quarters of the new one; a zero sample is ignored.
    public static long smooth(long previous, long current) {
        // Example: smooth(100, 200) = 25 + 150 = 175. Because division comes first, a current
        // below 4 adds nothing.
        if (current != 0L) {
            long weighted = current / 4L * 3L;
            previous = previous / 4L + weighted;
        }
        return previous;
    }
}
