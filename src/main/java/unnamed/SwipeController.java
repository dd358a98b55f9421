package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/**
 * A vectorized float animation: each dimension of the value animates by its own float spec (one
 * spec for every dimension, or an AnimationSpecProvider that gives one per dimension). The value
 * and velocity vectors are reused between calls, as the animation reads each before the next. As a
 * TimedAnimation it never runs forever and steps (the value) and edges (the velocity) through them.
 */
public class SwipeController implements TimedAnimation {
    public final Object anims;
    private AnimationValue valueVector;
    private AnimationValue velocityVector;
    private AnimationValue endVelocityVector;

    public SwipeController(Object anims) {
        this.anims = anims;
    }

    private FloatAnimationSpec spec(int index) {
        return this.anims instanceof AnimationSpecProvider
                ? ((AnimationSpecProvider) this.anims).get(index)
                : (FloatAnimationSpec) this.anims;
    }

    /** The longest of the dimensions' durations. */
    public final long getDurationNanos(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        long max = 0L;
        for (int i = 0; i < initialValue.size(); i++) {
            max = Math.max(max, spec(i).getDurationNanos(initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i)));
        }
        return max;
    }

    public final AnimationValue getValueFromNanos(long nanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        if (this.valueVector == null) {
            this.valueVector = initialValue.newZero();
        }
        for (int i = 0; i < this.valueVector.size(); i++) {
            this.valueVector.set(spec(i).getValueFromNanos(nanos, initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i)), i);
        }
        return this.valueVector;
    }

    public final AnimationValue getVelocityFromNanos(long nanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        if (this.velocityVector == null) {
            this.velocityVector = initialVelocity.newZero();
        }
        for (int i = 0; i < this.velocityVector.size(); i++) {
            this.velocityVector.set(spec(i).getVelocityFromNanos(nanos, initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i)), i);
        }
        return this.velocityVector;
    }

    /** The velocity each dimension ends with. */
    public final AnimationValue getTargetValue(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        if (this.endVelocityVector == null) {
            this.endVelocityVector = initialVelocity.newZero();
        }
        for (int i = 0; i < this.endVelocityVector.size(); i++) {
            this.endVelocityVector.set(spec(i).getEndVelocity(initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i)), i);
        }
        return this.endVelocityVector;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final long getLength(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationValue step(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getValueFromNanos(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationValue edge(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getVelocityFromNanos(playTime, initialValue, targetValue, initialVelocity);
    }
}
