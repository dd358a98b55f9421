package unnamed;

/**
 * A vectorized animation spec under the names its implementations (FlingSpec) give its members:
 * whether it runs forever, its length in nanoseconds, and the value and velocity at a play time.
 * As the app's AnimationSpec (a TimedAnimation) it answers the same questions under that
 * interface's names: isEnabled, getLength, step (the value) and edge (the velocity).
 */
public interface VectorAnimationSpec extends AnimationSpec {
    boolean isFixed();

    long getDurationNanos(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue getValueFromNanos(long nanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue getVelocityFromNanos(long nanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    /** The velocity at the end of the animation. */
    default AnimationValue getTargetValue(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override
    default boolean isEnabled() {
        return isFixed();
    }

    @Override
    default long getLength(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationValue step(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getValueFromNanos(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationValue edge(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getVelocityFromNanos(playTime, initialValue, targetValue, initialVelocity);
    }
}
