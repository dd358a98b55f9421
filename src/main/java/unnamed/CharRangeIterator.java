package unnamed;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, co0 {
    public final int last;
    public final int step;
    public int next;
    public boolean hasNextValue;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        this.hasNextValue = step > 0 ? in0.w(first, last) <= 0 : in0.w(first, last) >= 0;
        this.next = this.hasNextValue ? first : last;
    }

    public final char nextChar() {
        int next = this.next;
        if (next == this.last) {
            if (!this.hasNextValue) {
                fb.r();
                return '\u0000';
            }
            this.hasNextValue = false;
        } else {
            this.next = this.step + next;
        }
        return (char) next;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        return Character.valueOf(nextChar());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
