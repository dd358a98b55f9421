package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatTweenSpec;

/**
 * A float tween (duration and delay in milliseconds, eased by the app's easing curve): Compose's
 * FloatTweenSpec, handed on.
 */
public final class TweenConfig implements FloatAnimationSpec {
    public final FloatTweenSpec spec;

    public TweenConfig(int duration, int delay, Easing easing) {
        this.spec = new FloatTweenSpec(duration, delay, easing::apply);
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return this.spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return this.spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}
