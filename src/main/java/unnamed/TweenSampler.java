package unnamed;

/**
 * A tween over every dimension of an animation value (each dimension runs the same float tween,
 * TweenConfig): the vectorized float animation, SwipeController, under the name the tween's running
 * animation (FrameRange) builds it by. sampleLow gives the value, sampleHigh the velocity at a play time.
 */
public final class TweenSampler extends SwipeController {
    public TweenSampler(TweenConfig config) {
        super(config);
    }

    public final AnimationValue sampleLow(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public final AnimationValue sampleHigh(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
