package unnamed;

/**
 * A PackedFloatInterpolator run on every component of an animated value (what its resolve gives):
 * the value, velocity and duration of the whole vector come from the float spec component by
 * component, the duration being the longest. The result vectors are made on first use and reused.
 */
public final class PackedFloatResolver implements TimedAnimation {
    public final PackedFloatInterpolator spec;
    private AnimationValue valueVector;
    private AnimationValue velocityVector;

    public PackedFloatResolver(PackedFloatInterpolator spec) {
        this.spec = spec;
    }

    /** A float spec ends: never infinite. */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final long getLength(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        long longest = 0L;
        for (int i = 0; i < initialValue.getSize(); i++) {
            longest = Math.max(longest, spec.packFloats(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return longest;
    }

    /** The velocity at playTime (nanoseconds). */
    @Override
    public final AnimationValue edge(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        if (velocityVector == null) {
            velocityVector = initialVelocity.newZero();
        }
        for (int i = 0; i < velocityVector.getSize(); i++) {
            velocityVector.set(spec.extractSecond(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return velocityVector;
    }

    /** The value at playTime (nanoseconds). */
    @Override
    public final AnimationValue step(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        if (valueVector == null) {
            valueVector = initialValue.newZero();
        }
        for (int i = 0; i < valueVector.getSize(); i++) {
            valueVector.set(spec.extractFirst(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return valueVector;
    }
}
