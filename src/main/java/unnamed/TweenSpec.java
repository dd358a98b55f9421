package unnamed;

/**
 * Interpolates from a start value to an end value over a fixed duration that begins after a
 * delay, shaped by an {@link Easing} curve. Play times are given in nanoseconds.
 */
public class TweenSpec implements PackedFloatInterpolator {
    public final int durationMillis;

    public final Easing easing;

    /** Wait time before the motion starts, in nanoseconds. */
    public final long delayNanos;

    /** Animation duration, not including {@link #delayNanos}, in nanoseconds. */
    public final long durationNanos;

    /**
     * @param durationMillis duration of the motion in milliseconds
     * @param delayMillis    time to wait before the motion starts, in milliseconds
     * @param easing         the easing curve that describes the velocity profile
     */
    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // The multiplication is done in long, so it cannot overflow int. For example, 300 ms
        // becomes 300,000,000 ns.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final float extractFirst(long playtime, float start, float end, float startVelocity) {
        long elapsedMillis = playtime - this.delayNanos;
        float fraction;
        // Past the end the fraction is 1. Before the delay ends, the negative elapsed time clamps
        // to 0, which gives the start value. For example, with duration 200 ms and delay 100 ms, a
        // play time of 200 ms gives a fraction of 0.5.
        if (elapsedMillis > this.durationNanos) {
            fraction = 1.0f;
        } else {
            fraction = (float) (elapsedMillis >= 0L ? elapsedMillis : 0L) / (float) this.durationNanos;
            // A zero duration would make 0/0 NaN, so the tween stays at the end value, even during
            // the delay.
            if (this.durationMillis == 0) fraction = 1.0f;
        }
        float result = this.easing.apply(fraction);
        return ((1.0f - result) * start) + (result * end);
    }

    @Override
    public final float extractSecond(long playtime, float start, float end, float startVelocity) {
        long boundedPlaytime = playtime - this.delayNanos;
        // The play time is clamped to the motion window, so velocity outside it comes from the
        // edge values.
        if (boundedPlaytime < 0) boundedPlaytime = 0;
        if (boundedPlaytime > this.durationNanos) boundedPlaytime = this.durationNanos;
        // Velocity per second, from the change in value over the last millisecond.
        if (boundedPlaytime != 0L) {
            float previous = extractFirst(boundedPlaytime - 1000000L, start, end, startVelocity);
            startVelocity = (extractFirst(boundedPlaytime, start, end, startVelocity) - previous) * 1000.0f;
        }
        return startVelocity;
    }

    @Override
    public final long packFloats(float start, float end, float startVelocity) {
        // Total play time is the delay plus the duration, independent of the values. For example,
        // 100 ms plus 300 ms gives 400,000,000 ns.
        return this.delayNanos + this.durationNanos;
    }
}
