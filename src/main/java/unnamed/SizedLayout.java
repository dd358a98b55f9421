/*
 * A layout modifier node that measures its child with constraints loosened on one axis. It then
 * clamps the child's size back into the incoming constraints.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizedLayout extends ModifierNode implements IntrinsicSizeMeasurePolicy {
    public int sizeMode;
    public boolean fill;
    public Function2 layout;

    @Override
    public final MeasureOutcome measure(LayoutScope2 measureScope, IntrinsicMeasurable measurable, long constraints) {
        // sizeMode 1 keeps the incoming minimum width and sizeMode 2 the minimum height; any other
        // value drops both minimums to 0.
        int minWidth = (sizeMode == 1) ? ConstraintValues.minWidth(constraints) : 0;
        int minHeight = (sizeMode == 2) ? ConstraintValues.minHeight(constraints) : 0;

        // With fill set, the axis other than the sizeMode axis gets an unbounded maximum: sizeMode
        // 1 frees the height, 2 frees the width, and 0 frees both.
        int maxWidth = (sizeMode != 1 && fill) ? Integer.MAX_VALUE : ConstraintValues.maxWidth(constraints);

        int maxHeight = (sizeMode == 2 || !fill) ? ConstraintValues.maxHeight(constraints) : Integer.MAX_VALUE;

        sf1 placeable = measurable.e(ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight));

        // The child may report a size outside the incoming bounds; clamping keeps the reported
        // size legal, so a width of 500 against a max of 300 reports 300.
        int clampedW = StateFactory.clampInt(placeable.width,
                ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
        int clampedH = StateFactory.clampInt(placeable.height,
                ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));

        EditHandler lambda = new EditHandler((byte) 1, clampedW, clampedH, this, measureScope, placeable);
        return measureScope.layout(clampedW, clampedH, EmptyAlignments.EMPTY, lambda);
    }
}
