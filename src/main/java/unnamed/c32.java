package unnamed;

/**
 * One float animation between two values under a spec (Compose's TargetBasedAnimation, as an infinite
 * transition's animation keeps it): the spec is resolved once with the value's converter, and the
 * value at a play time (nanoseconds) and whether the animation is done by then come from it. The
 * values run as one-component vectors (ca).
 */
public final class c32 {
    public final AnimationSpecFactory animationSpec;
    public final Variant converter;
    public final Object initialValue;
    public final Object targetValue;
    public final jc2 animation;
    private final ga initialVector;
    private final ga targetVector;
    private final ga initialVelocity;

    public c32(AnimationSpecFactory animationSpec, Variant converter, Float initialValue, Float targetValue, Float initialVelocity) {
        this.animationSpec = animationSpec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animation = animationSpec.resolve(converter);
        this.initialVector = new ca(initialValue);
        this.targetVector = new ca(targetValue);
        this.initialVelocity = new ca(initialVelocity != null ? initialVelocity : 0.0f);
    }

    /** The value at the play time; at or past the end, the target value. */
    public final Object valueAt(long playTimeNanos) {
        if (isDone(playTimeNanos)) {
            return this.targetValue;
        }
        return this.animation.g(playTimeNanos, this.initialVector, this.targetVector, this.initialVelocity).a(0);
    }

    /** Whether the animation has ended by the play time (an infinite one never does). */
    public final boolean isDone(long playTimeNanos) {
        return playTimeNanos >= this.animation.b(this.initialVector, this.targetVector, this.initialVelocity);
    }
}
