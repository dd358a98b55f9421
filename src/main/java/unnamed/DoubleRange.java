/*
 * Closed range of doubles whose endpoints compare by numeric value. A range is empty when start is
 * not at most end, which includes any NaN endpoint. All empty ranges are equal to each other and
 * share one hash.
 */
package unnamed;

public final class DoubleRange implements ComparableOrder {
    public final double start;
    public final double end;

    public DoubleRange(double start, double end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable1) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable1).doubleValue();
    }

    @Override
    public final Comparable getStart() {
        return start;
    }

    @Override
    public final Comparable getEnd() {
        return end;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DoubleRange) {
            // Two empty ranges count as equal whatever their endpoints, so 3..1 equals 5..2;
            // otherwise both endpoints must match.
            if (!isEmpty() || !((DoubleRange) o).isEmpty()) {
                DoubleRange other = (DoubleRange) o;
                if (start != other.start || end != other.end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Empty ranges return -1 so the hash stays consistent with equals, which ignores their
        // endpoints.
        if (isEmpty()) {
            return -1;
        }
        return Double.hashCode(end) + Double.hashCode(start) * 31;
    }

    @Override
    public final boolean isEmpty() {
        return !(start <= end);
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }
}
