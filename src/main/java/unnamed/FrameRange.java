package unnamed;

public final class FrameRange implements RangeSampler {
    public final int low;
    public final int high;
    public final Object sampler;

    /**
     * Easing variant: both sample calls go to a TweenSampler built from the same low and high
     * bounds.
     */
    public FrameRange(int low, int high, Easing easing) {
        this.low = low;
        this.high = high;
        this.sampler = new TweenSampler(new TweenConfig(low, high, easing));
    }

    @Override
    public final int getEnd() {
        return this.high;
    }

    @Override
    public final AnimationValue sampleLow(long offsetNanos, AnimationValue initialValue, AnimationValue initialVelocity, AnimationValue targetValue) {
        return ((TweenSampler) this.sampler).sampleLow(offsetNanos, initialValue, initialVelocity, targetValue);
    }

    @Override
    public final int getStart() {
        return this.low;
    }

    @Override
    public final AnimationValue sampleHigh(long offsetNanos, AnimationValue initialValue, AnimationValue initialVelocity, AnimationValue targetValue) {
        return ((TweenSampler) this.sampler).sampleHigh(offsetNanos, initialValue, initialVelocity, targetValue);
    }

    /**
     * Action variant keeps the action itself as the sampler; start and end still report low and
     * high.
     */
    public FrameRange(int low, int high, Action action) {
        this.low = low;
        this.high = high;
        this.sampler = action;
    }
}
