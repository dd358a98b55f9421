/*
 * Closed float interval exposed through ComparableOrder as boxed Float bounds, with a
 * less-or-equal test on numbers and value equality that treats every empty interval as equal.
 */
package unnamed;

public final class FloatRange implements ComparableOrder {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // unnamed.ComparableOrder
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override // unnamed.ComparableOrder
    public final Comparable getEnd() {
        return Float.valueOf(this.endInclusive);
    }

    @Override // unnamed.ComparableOrder
    public final boolean test(Comparable comparable, Comparable comparable2) {
        // Both arguments must be Numbers; the comparison uses their float values, so NaN on either
        // side gives false.
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    public final boolean equals(Object obj) {
        // Any two empty ranges are equal whatever their bounds, so 3..1 equals 5..2; otherwise
        // both bounds must match under ==.
        return (obj instanceof FloatRange) && ((isEmpty() && ((FloatRange) obj).isEmpty()) || (this.start == ((FloatRange) obj).start && this.endInclusive == ((FloatRange) obj).endInclusive));
    }

    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, so -0.0..1.0 and 0.0..1.0, which are equal under ==,
        // hash alike; every empty range hashes to -1 to agree with equals.
        return isEmpty() ? -1 : Float.hashCode(this.endInclusive + 0.0f) + (Float.hashCode(this.start + 0.0f) * 31);
    }

    @Override // unnamed.ComparableOrder
    public final boolean isEmpty() {
        // Written as a negation so that a NaN bound makes the range empty.
        return !(this.start <= this.endInclusive);
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
