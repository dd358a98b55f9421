package unnamed;

import java.util.Iterator;

/**
 * The app's int progression: start to end by step (a negative step counts down), end being the
 * last value the steps actually reach. Iterating hands out an IntIterator.
 */
public class IntRange2 implements Iterable {
    public final int start;
    public final int end;
    public final int step;

    public IntRange2(int start, int end, int step) {
        this.start = start;
        this.end = RuntimeHelpers.progressionLastElement(start, end, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.start > this.end : this.start < this.end;
    }

    @Override
    public Iterator iterator() {
        return new IntIterator(this.start, this.end, this.step);
    }
}
