/*
 * Immutable value that pairs a shape with an origin packed into a long and a float strength, with
 * equality, hashing and text built from all three. Shapes compare by reference, origins go through
 * te1.d, and strengths go through Float.compare.
 */
package unnamed;

public final class GlassVector {
    public final GlassShape shape;
    public final long origin;
    public final float strength;

    public GlassVector(GlassShape shape, long origin, float strength) {
        this.shape = shape;
        this.origin = origin;
        this.strength = strength;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof GlassVector)) {
                return false;
            }
            GlassVector glassVector = (GlassVector) o;
            if (this.shape != glassVector.shape) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode in hashCode.
            if (!te1.d(this.origin, glassVector.origin) || Float.compare(this.strength, glassVector.strength) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.shape.hashCode();
        // The shape hash times 31 is mixed with the origin by HashUtils2.mixLong, and the strength
        // hash is added last.
        int d = HashUtils2.mixLong(this.origin, hashCode * 31, 31);
        return Float.hashCode(this.strength) + d;
    }

    @Override
    public final String toString() {
        String originText = te1.i(this.origin);
        float value = this.strength;
        return "GlassVector(shape=" + this.shape + ", origin=" + originText + ", strength=" + value + ")";
    }
}
