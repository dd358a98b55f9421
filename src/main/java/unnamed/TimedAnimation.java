package unnamed;

/**
 * An animation over time between two values with an initial velocity: its length, and the value
 * (step) and velocity (edge) reached after a given play time (as the first commit's delayed
 * animation, OverscrollEffectConfig, answers them before its delay: the initial value and velocity).
 */
public interface TimedAnimation {
    boolean isEnabled();

    long getLength(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue edge(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue step(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);
}
