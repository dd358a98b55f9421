package unnamed;

/**
 * A duration-based animation (Compose's VectorizedDurationBasedAnimationSpec, lc2) over what a tween
 * or keyframes spec resolves to, as an infinite repeat (LoopingAnimationSpec) runs it: its delay and
 * duration in milliseconds come from the spec (RenderCacheKey's width and height, the keyframes'
 * duration), and its value and velocity at a play time from the resolved animation, in vectors of the
 * kind the caller hands in.
 */
public final class DurationAnimation implements lc2 {
    public final TimedAnimation animation;
    public final int delayMillis;
    public final int durationMillis;

    public DurationAnimation(TimedAnimation animation, int delayMillis, int durationMillis) {
        this.animation = animation;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
    }

    /** The spec resolved with the value's converter, with the delay and duration the spec gives. */
    public static DurationAnimation of(Converter spec, Variant converter) {
        TimedAnimation resolved = spec.resolve(converter);
        if (spec instanceof RenderCacheKey) {
            RenderCacheKey tween = (RenderCacheKey) spec;
            return new DurationAnimation(resolved, tween.height, tween.width);
        }
        if (spec instanceof KeyframesSpec) {
            return new DurationAnimation(resolved, 0, ((KeyframesSpec) spec).durationMillis);
        }
        if (spec instanceof MapBuilderAction) {
            return new DurationAnimation(resolved, 0, ((MapBuilderAction) spec).source.maxWidth);
        }
        throw new IllegalArgumentException("Not a duration-based animation: " + spec);
    }

    @Override
    public final int d() {
        return this.delayMillis;
    }

    @Override
    public final int f() {
        return this.durationMillis;
    }

    /** Never infinite. */
    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final long b(ga initialValue, ga targetValue, ga initialVelocity) {
        return (this.delayMillis + this.durationMillis) * 1000000L;
    }

    /** The velocity at the play time. */
    @Override
    public final ga e(long playTime, ga initialValue, ga targetValue, ga initialVelocity) {
        AnimationValue velocity = this.animation.edge(playTime, initialValue, targetValue, initialVelocity);
        return copyOf(velocity, initialVelocity);
    }

    /** The value at the play time. */
    @Override
    public final ga g(long playTime, ga initialValue, ga targetValue, ga initialVelocity) {
        AnimationValue value = this.animation.step(playTime, initialValue, targetValue, initialVelocity);
        return copyOf(value, initialValue);
    }

    // The resolved animation may answer in another vector kind (a keyframe's own vector): its
    // components are copied into a vector of the caller's kind.
    private static ga copyOf(AnimationValue value, ga kind) {
        if (value instanceof ga) {
            return (ga) value;
        }
        ga copy = kind.c();
        for (int i = 0; i < copy.b(); i++) {
            copy.e(value.get(i), i);
        }
        return copy;
    }
}
