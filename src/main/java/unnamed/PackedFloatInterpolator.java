package unnamed;

/**
 * A float animation spec (Compose's FloatAnimationSpec, as which it runs inside the vectorized specs,
 * SwipeController): extractFirst gives the value, extractSecond the velocity at a play time, and
 * packFloats the length.
 */
public interface PackedFloatInterpolator extends Resolver, androidx.compose.animation.core.FloatAnimationSpec {
    @Override
    default TimedAnimation resolve(Variant variant) {
        return new PackedFloatResolver(this);
    }

    /**
     * Packs all three inputs and returns the second extracted value. packFloats and extractSecond
     * must agree on the layout.
     */
    default float interpolate(float f, float f2, float f3) {
        return extractSecond(packFloats(f, f2, f3), f, f2, f3);
    }

    float extractFirst(long j, float f, float f2, float f3);

    float extractSecond(long j, float f, float f2, float f3);

    long packFloats(float f, float f2, float f3);

    @Override
    default float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return extractFirst(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return extractSecond(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return packFloats(initialValue, targetValue, initialVelocity);
    }
}
