package unnamed;

import java.util.Iterator;

public final class CharRange implements RangeBound, Iterable, Marker {
    public final char start;
    public final char end;

    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char start, char end) {
        this.start = start;
        this.end = (char) RuntimeHelpers.progressionLastElement(start, end, 1);
    }

    @Override
    public final Comparable getStart() {
        return Character.valueOf(this.start);
    }

    @Override
    public final Comparable getEnd() {
        return Character.valueOf(this.end);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (!isEmpty() || !((CharRange) obj).isEmpty()) {
                CharRange charRange = (CharRange) obj;
                if (this.start != charRange.start || this.end != charRange.end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.start * 31) + this.end;
    }

    @Override
    public final boolean isEmpty() {
        return Equality.compare(this.start, this.end) > 0;
    }

    @Override
    public final Iterator iterator() {
        return new CharRangeIterator(this.start, this.end);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
