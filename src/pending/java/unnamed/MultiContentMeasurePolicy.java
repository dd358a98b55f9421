/*
 * Adapts a LayoutMeasurePolicy3 to MeasurePolicy2. Measuring and each of the four intrinsic-size
 * queries forward the scope and the int or long constraint to the wrapped policy unchanged. The
 * child list they receive is ignored, and the children are taken from BuildersKt.childrenOf(scope)
 * instead. Equality and hashing go by the wrapped policy.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements MeasurePolicy2 {
    public final LayoutMeasurePolicy3 measurePolicy;

    public MultiContentMeasurePolicy(LayoutMeasurePolicy3 measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final int measureMinIntrinsicWidth(LayoutScope layoutScope, List list, int i) {
        return this.measurePolicy.measureMinIntrinsicWidth(layoutScope, BuildersKt.childrenOf(layoutScope), i);
    }

    @Override
    public final int measureMinIntrinsicHeight(LayoutScope layoutScope, List list, int i) {
        return this.measurePolicy.measureMinIntrinsicHeight(layoutScope, BuildersKt.childrenOf(layoutScope), i);
    }

    @Override
    public final Placeable measure(LayoutScope2 layoutScope2, List list, long j) {
        return this.measurePolicy.measure(layoutScope2, BuildersKt.childrenOf(layoutScope2), j);
    }

    @Override
    public final int measureMaxIntrinsicWidth(LayoutScope layoutScope, List list, int i) {
        return this.measurePolicy.measureMaxIntrinsicWidth(layoutScope, BuildersKt.childrenOf(layoutScope), i);
    }

    @Override
    public final int measureMaxIntrinsicHeight(LayoutScope layoutScope, List list, int i) {
        return this.measurePolicy.measureMaxIntrinsicHeight(layoutScope, BuildersKt.childrenOf(layoutScope), i);
    }

    /**
     * Two wrappers are equal when their wrapped policies are equal, so a wrapper built anew around
     * the same policy compares equal to the previous one.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MultiContentMeasurePolicy) {
            return StringUtils.areEqual(this.measurePolicy, ((MultiContentMeasurePolicy) obj).measurePolicy);
        }
        return false;
    }

    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ')';
    }
}
