package unnamed;

/** An int progression from start to end by step, as the launch icons are indexed. */
public final class IntStepRange extends IntRange2 {
    public IntStepRange(int start, int end, int step) {
        super(start, end, step);
    }
}
