/*
 * A mutable three-component float value whose components are read and written by index 0, 1 and 2
 * for X, Y and Z. It can be reset to zero in place, or newZero can return a fresh zero vector.
 * Equality and hashing both use all three components.
 */
package unnamed;

public final class AnimationVector3D extends AnimationValue {
    public float valueX;
    public float valueY;
    public float valueZ;

    public AnimationVector3D(float valueX, float valueY, float valueZ) {
        this.valueX = valueX;
        this.valueY = valueY;
        this.valueZ = valueZ;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnimationVector3D)) {
            return false;
        }
        AnimationVector3D animationVector3D = (AnimationVector3D) obj;
        return animationVector3D.valueX == this.valueX && animationVector3D.valueY == this.valueY && animationVector3D.valueZ == this.valueZ;
    }

    @Override
    public final float get(int i) {
        // The nested conditional maps index 0 to X, 1 to Y and 2 to Z; any other index, such as 3
        // or -1, yields 0.0f instead of throwing.
        return i != 0 ? i != 1 ? i != 2 ? 0.0f : this.valueZ : this.valueY : this.valueX;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final int hashCode() {
        // X's hash times 31 seeds Helpers.hashFloat for Y, and Z's hash is added to that result.
        return Float.hashCode(this.valueZ) + Helpers.hashFloat(this.valueY, Float.hashCode(this.valueX) * 31, 31);
    }

    @Override
    public final AnimationValue newZero() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.valueX = 0.0f;
        this.valueY = 0.0f;
        this.valueZ = 0.0f;
    }

    @Override
    public final void set(float f, int i) {
        if (i == 0) {
            this.valueX = f;
        } else if (i == 1) {
            this.valueY = f;
        } else {
            // Indices outside 0..2 are ignored and leave the vector unchanged.
            if (i != 2) {
                return;
            }
            this.valueZ = f;
        }
    }

    @Override
    public final String toString() {
        return Helpers.builderOf("AnimationVector3D: v1 = ", this.valueX, ", v2 = ", this.valueY, ", v3 = ").append(this.valueZ).toString();
    }
}
