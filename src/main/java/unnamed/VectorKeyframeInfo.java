/*
 * Value object pairing an animation value with its easing. It is compared and hashed by both
 * fields, and its text form always reports arc mode 0.
 */
package unnamed;

public final class VectorKeyframeInfo {
    public final AnimationValue vector;
    public final Easing easing;

    public VectorKeyframeInfo(final AnimationValue vectorValue, final Easing easing) {
        this.vector = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof VectorKeyframeInfo && StringUtils.areEqual(this.vector, ((VectorKeyframeInfo)o).vector) && StringUtils.areEqual(this.easing, ((VectorKeyframeInfo)o).easing));
    }

    @Override
    public final int hashCode() {
        // Hash is (vector·31 + easing)·31. For example, field hashes 1 and 2 give (31 + 2)·31 =
        // 1023.
        int i = this.vector.hashCode() * 31;
        return (this.easing.hashCode() + i) * 31;
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vector + ", easing=" + this.easing + ", arcMode=ArcMode(value=0)" + ')';
    }
}
