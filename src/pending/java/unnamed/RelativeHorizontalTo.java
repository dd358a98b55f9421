/*
 * Immutable relative horizontal offset dx, given type code 3 for SlotBase, with equality and
 * hashing by dx.
 */
package unnamed;

public final class RelativeHorizontalTo extends SlotBase {
    public final float dx;

    public RelativeHorizontalTo(float horizontalPosition) {
        super(3);
        this.dx = horizontalPosition;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return other instanceof RelativeHorizontalTo && Float.compare(this.dx, ((RelativeHorizontalTo)other).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ')';
    }
}
