/*
 * A TimedAnimation in one of two modes. In mode 0 it holds a default colour and a value from
 * EmptyValueArray.create, which equals, hashCode and toString treat as an ElementKey. In mode 1 it
 * wraps another animation and delays it by glowColor. The timing methods cast delegate to
 * TimedAnimation in either mode.
 */
package unnamed;

public final class OverscrollEffectConfig implements TimedAnimation {
    /**
     * The no-argument constructor sets 0 and the wrapping constructor sets 1; equals, hashCode and
     * toString branch on it.
     */
    public final byte mode;
    /**
     * In mode 1 this is the delay: it is added to the delegate's length and subtracted from the
     * play time.
     */
    public final long glowColor;
    public final Object delegate;

    public OverscrollEffectConfig() {
        this.mode = (byte) 0;
        long c = BuildersKt.color(4284900966L);
        this.glowColor = c;
        this.delegate = EmptyValueArray.create(0.0f, 3);
    }

    public OverscrollEffectConfig(TimedAnimation animation, long j) {
        this.mode = (byte) 1;
        this.delegate = animation;
        this.glowColor = j;
    }

    @Override
    public final boolean isEnabled() {
        return ((TimedAnimation) this.delegate).isEnabled();
    }

    @Override
    public final long getLength(AnimationValue animationValue, AnimationValue animationValue2, AnimationValue animationValue3) {
        // For example, a delegate length of 300 with a delay of 100 gives 400.
        return ((TimedAnimation) this.delegate).getLength(animationValue, animationValue2, animationValue3) + this.glowColor;
    }

    @Override
    public final boolean equals(Object obj) {
        byte b = this.mode;
        Object obj2 = this.delegate;
        long j = this.glowColor;
        boolean z = true;
        if (b != 0) {
            // In mode 1, equality holds only against another mode-1 config with the same delay and
            // an equal delegate.
            if (!(obj instanceof OverscrollEffectConfig) ? false : IntEquality.equalsInt(((OverscrollEffectConfig) obj).mode, 1)) {
                OverscrollEffectConfig overscrollEffectConfig = (OverscrollEffectConfig) obj;
                if (overscrollEffectConfig.glowColor != j || !ObjectUtils.areEqual((TimedAnimation) overscrollEffectConfig.delegate, (TimedAnimation) obj2)) {
                    z = false;
                }
            } else {
                return false;
            }
        } else if (this != obj) {
            // Mode 0 requires the exact class, then compares the colour through LongValues and the
            // delegate as an ElementKey.
            Class<?> cls = obj != null ? obj.getClass() : null;
            if (!OverscrollEffectConfig.class.equals(cls)) {
                return false;
            }
            obj.getClass();
            OverscrollEffectConfig overscrollEffectConfig2 = (OverscrollEffectConfig) obj;
            Checks.matches(overscrollEffectConfig2.mode, 0);
            long j2 = overscrollEffectConfig2.glowColor;
            boolean z2 = ColorValue.$assertionsOff;
            if (!LongValues.areEqual(j, j2) || !((ElementKey) obj2).equals((ElementKey) overscrollEffectConfig2.delegate)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final AnimationValue edge(long j, AnimationValue animationValue, AnimationValue animationValue2, AnimationValue animationValue3) {
        long j2 = this.glowColor;
        // Before the delay ends this returns the third value untouched; after it, the delegate
        // sees the shifted time, so time 250 with delay 100 becomes 150.
        return j >= j2 ? ((TimedAnimation) this.delegate).edge(j - j2, animationValue, animationValue2, animationValue3) : animationValue3;
    }

    @Override
    public final AnimationValue step(long j, AnimationValue animationValue, AnimationValue animationValue2, AnimationValue animationValue3) {
        long j2 = this.glowColor;
        // Unlike edge, step returns the first value while the delay has not yet elapsed.
        return j >= j2 ? ((TimedAnimation) this.delegate).step(j - j2, animationValue, animationValue2, animationValue3) : animationValue;
    }

    @Override
    public final int hashCode() {
        byte b = this.mode;
        long j = this.glowColor;
        Object obj = this.delegate;
        if (b != 0) {
            // Mode 1 multiplies the delegate's hash by 31, while mode 0 multiplies the colour's
            // hash, so the two formulas differ.
            return Long.hashCode(j) + (((TimedAnimation) obj).hashCode() * 31);
        }
        boolean z = ColorValue.$assertionsOff;
        return Long.hashCode(j) * 31 + ((ElementKey) obj).hashCode();
    }

    @Override
    public final String toString() {
        if (this.mode == 0) {
            String h = ColorValue.format(this.glowColor);
            ElementKey elementKey = (ElementKey) this.delegate;
            return "OverscrollConfiguration(glowColor=" + h + ", drawPadding=" + elementKey + ")";
        }
        // Mode 1 falls back to Object's default text.
        return super.toString();
    }
}
