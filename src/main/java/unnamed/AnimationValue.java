package unnamed;

/**
 * A value being animated, as a fixed number of float components that an animation moves one by
 * one: ScalarVector has one, AnimationVector3D three.
 */
public abstract class AnimationValue implements VectorComponents {
    /** The component at index; an index past the last reads as 0. */
    public abstract float get(int index);

    /** Sets every component to 0. */
    public abstract void reset();

    /** Sets the component at index; an index past the last is ignored. */
    public abstract void set(float value, int index);

    /** The number of components. */
    public abstract int getSize();

    /** A new vector of the same kind with every component 0. */
    public abstract AnimationValue newZero();

    /** The number of components, under the name the spring specs read. */
    public final int size() {
        return getSize();
    }

    /** The component at index, under the name the spring specs read. */
    public final float valueAt(int index) {
        return get(index);
    }
}
