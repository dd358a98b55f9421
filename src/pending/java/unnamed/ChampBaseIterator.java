/*
 * Cursor over one slice of a node buffer: reset sets the buffer, the end bound and the index, and
 * hasNext holds while the index is below the end. It starts on fn2.e.d with end 0, so it reports
 * nothing until reset, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ChampBaseIterator implements Iterator, wu0 {
    public Object[] buffer = fn2.e.d;
    public int end;
    public int index;

    public final void reset(Object[] buffer, int end, int index) {
        this.buffer = buffer;
        this.end = end;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
