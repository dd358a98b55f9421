/*
 * Holds a current value and its FloatRange and rejects a NaN current. toString always prints steps
 * as 0.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    /**
     * Current 0 in the range 0 to 0.
     */
    public static final ProgressBarRangeInfo EMPTY = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f, 0.0f));
    public final float current;
    public final FloatRange range;

    public ProgressBarRangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
        // Only NaN is rejected, after the fields are set, and infinite values pass.
        if (Float.isNaN(current)) {
            ExceptionThrower.throwIllegalArgumentMessage("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals;
        if (this == other) {
            equals = true;
        } else {
            if (other instanceof ProgressBarRangeInfo) {
                ProgressBarRangeInfo  progress = (ProgressBarRangeInfo) other;
                // == treats 0.0f and -0.0f as equal, so hashCode maps -0.0f to 0.0f to keep equal
                // objects on the same hash.
                if (this.current == progress.current) {
                    equals = this.range.equals(progress.range);
                } else {
                    equals = false;
                }
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(this.current == 0.0f ? 0.0f : this.current) * 31) + this.range.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
