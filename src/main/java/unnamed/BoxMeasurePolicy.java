/*
 * Lays out a single child: the first element of the list is measured with the incoming constraints
 * and placed inside a layout whose size comes from those same constraints.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy2 {
    public final boolean matchParentSize;

    public BoxMeasurePolicy(boolean matchParentSize) {
        this.matchParentSize = matchParentSize;
    }

    @Override
    public final Placeable measure(LayoutScope2 layoutScope2, List list, long constraints) {
        // This dereference throws at once when the list is null, before anything is measured.
        list.getClass();
        // Only the first element is measured; any further elements in the list are ignored.
        LayoutBox placeable = ((IntrinsicMeasurable) ListUtils.first(list)).measure(constraints);
        int width = ConstraintValues.widthOf(constraints);
        int height = ConstraintValues.heightOf(constraints);
        // The placement block is given the measured child and the matchParentSize flag.
        ActionDispatcher6 placement = new ActionDispatcher6((byte) 1, placeable, this.matchParentSize);
        return layoutScope2.layout(width, height, EmptyAlignments.empty, placement);
    }
}
