/*
 * Wraps the delegate spec so that its play time repeats with a fixed period. The wrapper reports
 * an unbounded duration of Long.MAX_VALUE, and a() always returns true. Both e and g wrap the play
 * time into one period before delegating. Past the first period, they also replace the velocity
 * argument.
 */
package unnamed;

public final class LoopingAnimationSpec implements jc2 {
    public final lc2 delegate;
    public final long period;
    public final long offset;

    public LoopingAnimationSpec(lc2 spec) {
        this.delegate = spec;
        int d = spec.d();
        // The period is (f() + d()) times 1,000,000, so f() + d() must be nonzero or wrapTime
        // divides by zero. For example, d() of 300 and f() of 200 give 500,000,000.
        this.period = (spec.f() + d) * 1000000L;
        this.offset = 0L;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final long b(ga startValue, ga endValue, ga initialVelocity) {
        return Long.MAX_VALUE;
    }

    public final long wrapTime(long playTime) {
        long j = playTime + this.offset;
        // Times at or before zero clamp to 0. Otherwise the result is the remainder modulo the
        // period: with a period of 500,000,000, a play time of 1,200,000,000 wraps to 200,000,000.
        if (j <= 0) {
            return 0L;
        }
        long j2 = this.period;
        return j - ((j / j2) * j2);
    }

    @Override
    public final ga e(long playTime, ga startValue, ga endValue, ga initialVelocity) {
        return this.delegate.e(wrapTime(playTime), startValue, endValue, selectTarget(playTime, startValue, initialVelocity, endValue));
    }

    @Override
    public final ga g(long playTime, ga startValue, ga endValue, ga initialVelocity) {
        return this.delegate.g(wrapTime(playTime), startValue, endValue, selectTarget(playTime, startValue, initialVelocity, endValue));
    }

    public final ga selectTarget(long playTime, ga startValue, ga initialVelocity, ga endValue) {
        long j = this.offset;
        long j2 = this.period;
        // Within the first period, initialVelocity passes through unchanged. After it, the
        // delegate's e value at the end of one period, period minus offset, becomes the velocity.
        return playTime + j <= j2 ? initialVelocity : this.delegate.e(j2 - j, startValue, endValue, initialVelocity);
    }
}
