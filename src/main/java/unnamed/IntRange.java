package unnamed;

/** The int range start..endInclusive, an IntProgression of step 1 (or the step given). */
public class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
