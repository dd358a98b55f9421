/*
 * Holds one float as a one-component animation vector: index 0 reads and writes value, other
 * indices read 0 and drop writes, and equality, hashing and text follow value alone.
 */
package unnamed;

/**
 * One-dimensional animation vector.
 */
public final class ScalarVector extends AnimationValue {

    /**
     * The vector component for the value.
     */
    public float value;

    public ScalarVector(float initial) {
        this.value = initial;
    }

    // Returns 0f for every index other than 0
    @Override
    public final float get(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final AnimationValue newZero() {
        // Builds a new zero vector and leaves this one as it was, whereas reset zeroes this
        // instance.
        return new ScalarVector(0f);
    }

    @Override
    public final void reset() {
        this.value = 0f;
    }

    @Override
    public final void set(float f, int i) {
        // For example, set(5f, 1) changes nothing.
        if (i == 0) {
            value = f;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ScalarVector
                && ((ScalarVector) other).value == value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
