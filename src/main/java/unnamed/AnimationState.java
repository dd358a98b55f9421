/*
 * Holds an animated value with its velocity, two frame timestamps and a running flag, and exposes
 * the value as Compose State. The value sits in a MutableState so readers of getValue see updates,
 * while the velocity is kept as a vector built through the converters pair.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AnimationState implements State {
    public final Variant converters;
    public final MutableState valueHolder;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;
    public AnimationValue velocityVector;

    /**
     * Both timestamps start at Long.MIN_VALUE and isRunning at false; any other mask sends null,
     * so the velocity is derived from the value instead.
     */
    public AnimationState(Variant variant, Object obj, AnimationValue velocityVector, int defaultsMask) {
        // only the mask 56 keeps the given velocity vector
        this(variant, obj, defaultsMask != 56 ? null : velocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(Variant variant, Object obj, AnimationValue animationValue, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converters = variant;
        this.valueHolder = StateFactory.create(obj);
        AnimationValue velocity;
        if (animationValue != null) {
            velocity = AppDispatchers.copy(animationValue);
        } else {
            // With no velocity given, converters.first turns the initial value into a vector, and
            // reset() is called on it before it is stored.
            velocity = (AnimationValue) ((Transformer) variant.first).transform(obj);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.valueHolder.getValue();
    }

    public final String toString() {
        // The velocity is printed after mapping it back through converters.second, not as the raw
        // vector.
        return "AnimationState(value=" + this.valueHolder.getValue() + ", velocity=" + ((Transformer) this.converters.second).transform(this.velocityVector) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
