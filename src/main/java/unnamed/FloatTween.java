/*
 * Animates a float from a start value toward a target over a duration, after an optional delay,
 * shaped by an easing function. animateTo resets the run and leaves the start time at -1, so the
 * next advance records its own timestamp as the start. Callers then call advance each frame with
 * the current time. Each call writes the eased value into current and reports whether more frames
 * are needed.
 */
package unnamed;


public final class FloatTween {
    public final Transformer easing;
    public final FloatState current;
    public final FloatState target;
    public float startValue;
    public long durationNanos;
    public long delayNanos;
    public long startTimeNanos;

    public FloatTween(float initialValue) {
        this(initialValue, EaseOutCubic.EASE);
    }

    public FloatTween(float initialValue, Transformer easing) {
        this.easing = easing;
        this.current = new FloatState(initialValue);
        this.target = new FloatState(initialValue);
        this.startValue = initialValue;
        this.startTimeNanos = -1L;
    }

    public final void animateTo(float targetValue, long durationNanos, long delayNanos) {
        // Asking again for the same target leaves a running animation alone instead of restarting
        // it from the current value.
        if (this.target.getValue() != targetValue) {
            this.startValue = this.current.getValue();
            this.target.setValue(targetValue);
            this.durationNanos = durationNanos;
            this.delayNanos = delayNanos;
            this.startTimeNanos = -1L;
        }
    }

    public final boolean advance(long now, boolean finishNow) {
        // Once current equals target there is nothing to do, and false is returned.
        if (this.current.getValue() == this.target.getValue()) {
            return false;
        }

        // The first advance after animateTo stamps its own time as the start.
        if (this.startTimeNanos < 0) {
            this.startTimeNanos = now;
        }

        float progress;
        // finishNow or a zero duration jumps straight to the target, which also avoids dividing by
        // zero.
        if (finishNow || this.durationNanos == 0L) {
            progress = 1f;
        } else {
            // While the delay is running, elapsed is negative and clamps to 0; for example, with a
            // delay of 100 and a duration of 200, 150 ns after the start gives 50/200 = 0.25.
            long elapsed = now - this.startTimeNanos - this.delayNanos;
            float rawProgress = (float) elapsed / (float) this.durationNanos;
            progress = StateFactory.clamp(rawProgress, 0f, 1f);
        }

        float nextValue = this.startValue + (this.target.getValue() - this.startValue)
                * ((Number) this.easing.transform(progress)).floatValue();
        this.current.setValue(nextValue);

        // The result is true only while progress is below 1.
        return progress < 1f;
    }
}
