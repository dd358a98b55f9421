package unnamed;

/**
 * Compose's TargetBasedAnimation under the name an infinite transition's float animation
 * (AnimatedFloatState) builds it by: a RequestSpec, whose body serves, with the names that the
 * transition's frame loop (CanvasStateLambda 6) reads, targetValue and isDone.
 */
public final class c32 extends RequestSpec {
    public final Object targetValue;

    public c32(AnimationSpecFactory animationSpec, Variant converter, Float initialValue, Float targetValue, Float initialVelocity) {
        super(animationSpec, converter, initialValue, targetValue,
                initialVelocity == null ? null : (AnimationValue) ((Transformer) converter.first).transform(initialVelocity));
        this.targetValue = targetValue;
    }

    /** Whether the animation has ended by the play time (an infinite one never does). */
    public final boolean isDone(long playTimeNanos) {
        return isFinished(playTimeNanos);
    }
}
