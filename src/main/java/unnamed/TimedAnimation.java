package unnamed;

/**
 * An animation over time between two values with an initial velocity: its length, and the value
 * (edge) and velocity (step) reached after a given play time.
 */
public interface TimedAnimation {
    boolean isEnabled();

    long getLength(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue edge(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue step(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);
}
