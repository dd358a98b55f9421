package unnamed;

/**
 * Keyframes under one name, in two forms. Made from a keyframes config (ValueHolder: the duration as
 * maxWidth and a value with an easing at each time), it is the spec (Compose's KeyframesSpec):
 * resolving it goes through MapBuilderAction. Made from the resolved times, keyframes, duration and
 * default easing, it is the running animation (Compose's VectorizedKeyframesSpec): at a play time the
 * value lies between the keyframes around it, eased by the earlier keyframe's easing; before the
 * first keyframe it starts at the initial value and at the end it reaches the target value.
 */
public final class KeyframesSpec implements Converter, TimedAnimation {
    public final ValueHolder config;
    public final IntList timestamps;
    public final IntObjectMap keyframes;
    public final int durationMillis;
    public final Easing defaultEasing;

    public KeyframesSpec(ValueHolder config) {
        this.config = config;
        this.timestamps = null;
        this.keyframes = null;
        this.durationMillis = config.maxWidth;
        this.defaultEasing = MotionTokens.defaultSpec;
    }

    public KeyframesSpec(IntList timestamps, IntObjectMap keyframes, int durationMillis, Easing defaultEasing) {
        this.config = null;
        this.timestamps = timestamps;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.defaultEasing = defaultEasing;
    }

    @Override
    public final TimedAnimation resolve(Variant variant) {
        return this.config != null ? new MapBuilderAction(this.config).resolve(variant) : this;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final long getLength(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return this.durationMillis * 1_000_000L;
    }

    private int playTimeMillis(long playTimeNanos) {
        long millis = playTimeNanos / 1_000_000L;
        return (int) Math.max(0L, Math.min(millis, this.durationMillis));
    }

    /** The value at the play time (in nanoseconds). */
    @Override
    public final AnimationValue step(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return valueAt(playTimeMillis(playTimeNanos), initialValue, targetValue);
    }

    /** The velocity at the play time: the change over the last millisecond, per second. */
    @Override
    public final AnimationValue edge(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        int playTime = playTimeMillis(playTimeNanos);
        if (playTime <= 0) {
            return initialVelocity;
        }
        AnimationValue before = valueAt(playTime - 1, initialValue, targetValue);
        AnimationValue now = valueAt(playTime, initialValue, targetValue);
        AnimationValue velocity = initialValue.newZero();
        for (int i = 0; i < velocity.getSize(); i++) {
            velocity.set((now.get(i) - before.get(i)) * 1000.0f, i);
        }
        return velocity;
    }

    private AnimationValue valueAt(int playTime, AnimationValue initialValue, AnimationValue targetValue) {
        VectorKeyframeInfo exact = (VectorKeyframeInfo) this.keyframes.get(playTime);
        if (exact != null) {
            return exact.vector;
        }
        if (playTime >= this.durationMillis) {
            return targetValue;
        }
        if (playTime <= 0) {
            return initialValue;
        }
        // The keyframe times around the play time (times are sorted and hold 0 and the duration).
        int index = 0;
        int count = this.timestamps.size;
        while (index < count - 1 && this.timestamps.get(index + 1) <= playTime) {
            index++;
        }
        int startTime = this.timestamps.get(index);
        int endTime = index + 1 < count ? this.timestamps.get(index + 1) : this.durationMillis;
        VectorKeyframeInfo start = (VectorKeyframeInfo) this.keyframes.get(startTime);
        VectorKeyframeInfo end = (VectorKeyframeInfo) this.keyframes.get(endTime);
        AnimationValue startValue = start != null ? start.vector : initialValue;
        AnimationValue endValue = end != null ? end.vector : (endTime >= this.durationMillis ? targetValue : initialValue);
        Easing easing = start != null && start.easing != null ? start.easing : this.defaultEasing;
        float fraction = endTime == startTime ? 1.0f : easing.transform((playTime - startTime) / (float) (endTime - startTime));
        AnimationValue value = initialValue.newZero();
        for (int i = 0; i < value.getSize(); i++) {
            value.set(startValue.get(i) + (endValue.get(i) - startValue.get(i)) * fraction, i);
        }
        return value;
    }
}
