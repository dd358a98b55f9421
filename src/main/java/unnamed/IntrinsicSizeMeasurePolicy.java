/*
 * Derives all four intrinsic-size queries from the single measure method, so implementers supply
 * only measure. Each query wraps the scope together with its layout direction, wraps the
 * measurable in an IntrinsicRequest, builds constraints from the given size and reads the width or
 * height of the resulting Placeable.
 */
package unnamed;


public interface IntrinsicSizeMeasurePolicy extends LayoutModifier {
    /**
     * Must accept IntrinsicRequest measurables, since every default below passes one.
     */
    Placeable measure(LayoutScope2 layoutScope2, IntrinsicMeasurable intrinsicMeasurable, long constraints);

    default int minIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Width queries pass i as the fourth constraint argument. Height queries pass it as the
        // second. The min and max variants differ only in the first request number, 1 or 2.
        return measure(new IntrinsicScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, 1, 2, (byte) 2), ConstraintFactory.create(0, 0, 0, i, 7)).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Width queries use 2 as the second request number and height queries use 1; for example,
        // maxIntrinsicHeight(scope, m, 300) measures with request (2, 1) and 300 in the second
        // constraint slot, then returns the placeable's height.
        return measure(new IntrinsicScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, 2, 1, (byte) 2), ConstraintFactory.create(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return measure(new IntrinsicScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, 2, 2, (byte) 2), ConstraintFactory.create(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return measure(new IntrinsicScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, 1, 1, (byte) 2), ConstraintFactory.create(0, i, 0, 0, 13)).getHeight();
    }
}
