package unnamed;

import java.util.Iterator;

/**
 * An int progression read through its fields: first, last (the last value the steps actually
 * reach) and step (negative to count down). Iterating hands out an IntIterator.
 */
public class IntProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = RuntimeHelpers.progressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public Iterator iterator() {
        return new IntIterator(this.first, this.last, this.step);
    }
}
