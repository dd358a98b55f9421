/*
 * Immutable value holding a relative line offset (dx, dy), passing 3 to its base constructor, with
 * value-based equality, hashing and text form.
 */
package unnamed;

public final class RelativeLineTo extends SlotBase {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo that = (RelativeLineTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with the Float.hashCode values combined below as hash(dx) * 31 +
        // hash(dy).
        if (Float.compare(this.dx, that.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        float f = this.dx;
        int iHashCode = Float.hashCode(f);
        int i2 = iHashCode * 31;
        float f2 = this.dy;
        return Float.hashCode(f2) + i2;
    }

    @Override
    public final String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
