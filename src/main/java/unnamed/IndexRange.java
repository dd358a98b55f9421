package unnamed;

/**
 * An int range with a step (Kotlin's IntRange/IntProgression) as the first commit makes it under
 * this name, printed as Kotlin prints a progression: "0..4", "0..8 step 2", "4 downTo 0 step 1".
 */
public class IndexRange extends IntRange {
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public String toString() {
        if (step > 0) {
            return step == 1 ? first + ".." + last : first + ".." + last + " step " + step;
        }
        return first + " downTo " + last + " step " + (-step);
    }
}
