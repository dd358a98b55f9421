package unnamed;

/**
 * A tween over every dimension of an animation value: each dimension runs the same float tween
 * (TweenConfig). sampleLow gives the value, sampleHigh the velocity at a play time.
 */
public final class TweenSampler {
    public final PackedFloatResolver anim;

    public TweenSampler(TweenConfig config) {
        this.anim = new PackedFloatResolver(config);
    }

    public final AnimationValue sampleLow(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return this.anim.step(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public final AnimationValue sampleHigh(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return this.anim.edge(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
