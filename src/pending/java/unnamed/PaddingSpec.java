/*
 * Immutable value holding four edge sizes, a shape, a color, flags and an enabled switch. Each
 * instance is also stamped with an id from a static counter. Equality and hashing cover the eight
 * data fields but leave id out, so two specs built from the same values compare equal despite
 * distinct ids.
 */
package unnamed;

public final class PaddingSpec {
    /**
     * Shared counter that the constructor reads and increments under lock. It is public and not
     * final, so other code can also change it.
     */
    public static int position = 0;
    public static final EqualityLock lock = new EqualityLock(2);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final ShapeGroup shape;
    public final long color;
    public final int flags;
    public final boolean enabled;
    public final int id;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PaddingSpec otherSpec) {
            // Every field except id takes part. left and top go through Float.compare, while
            // right and bottom use ==.
            return Float.compare(this.left, otherSpec.left) == 0 &&
                    Float.compare(this.top, otherSpec.top) == 0 &&
                    this.right == otherSpec.right &&
                    this.bottom == otherSpec.bottom &&
                    this.shape.equals(otherSpec.shape) &&
                    LongComparison.equalsLong(this.color, otherSpec.color) &&
                    this.flags == otherSpec.flags &&
                    this.enabled == otherSpec.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.left) * 31;
        result = HashUtils2.hashFloat(this.top, result, 31);
        result = HashUtils2.hashFloat(this.right, result, 31);
        result = HashUtils2.hashFloat(this.bottom, result, 31);
        result = 31 * (result + this.shape.hashCode());
        long color = this.color;
        int hashColor = HashUtils2.hashLong(color, result, 31);
        hashColor = HashUtils2.hashInt(this.flags, hashColor, 31);
        return Boolean.hashCode(this.enabled) + hashColor;
    }

    public PaddingSpec(float left, float top, float right, float bottom, ShapeGroup shape, long color, int flags, boolean enabled) {
        int id;
        // The increment runs under lock, so two constructors running at once cannot read the same
        // position.
        synchronized (lock) {
            id = position++;
        }

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.shape = shape;
        this.color = color;
        this.flags = flags;
        this.enabled = enabled;
        this.id = id;
    }
}
