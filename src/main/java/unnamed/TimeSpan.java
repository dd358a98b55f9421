/*
 * An immutable span with a start, an end and a repeat flag.
 */
package unnamed;

public final class TimeSpan {
    public final long start;
    public final long end;
    public final boolean repeat;

    public TimeSpan(long start, long end, boolean repeat) {
        this.start = start;
        this.end = end;
        this.repeat = repeat;
    }

    /**
     * Combines two spans: the start comes from r61.g over both starts, the end is the larger end,
     * and the result repeats if either span repeats.
     */
    public final TimeSpan merge(TimeSpan timeSpan) {
        return new TimeSpan(r61.g(this.start, timeSpan.start), Math.max(this.end, timeSpan.end), this.repeat || timeSpan.repeat);
    }
}
