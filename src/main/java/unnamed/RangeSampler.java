package unnamed;

/**
 * A duration-based vectorized animation (FrameRange, a tween): it runs for its two millisecond
 * spans (start and end: the tween's duration and delay) and gives the value (sampleLow) and the
 * velocity (sampleHigh) at a play time. As a TimedAnimation it never runs forever, lasts both
 * spans, and steps and edges through the two samples.
 */
public interface RangeSampler extends ResolvedRange {
    int getStart();

    int getEnd();

    AnimationValue sampleLow(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue sampleHigh(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    @Override
    default boolean isEnabled() {
        return false;
    }

    @Override
    default long getLength(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return (getStart() + getEnd()) * 1000000L;
    }

    @Override
    default AnimationValue step(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return sampleLow(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationValue edge(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return sampleHigh(playTime, initialValue, targetValue, initialVelocity);
    }
}
