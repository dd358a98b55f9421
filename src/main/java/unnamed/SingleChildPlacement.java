package unnamed;

import kotlin.Unit;

/**
 * Places a Box's only child at the Box policy's alignment within the box size.
 */
public final class SingleChildPlacement implements Transformer {
    public final LayoutBox placeable;
    public final IntrinsicMeasurable child;
    public final MeasureScope scope;
    public final int boxWidth;
    public final int boxHeight;
    public final BoxMeasurePolicy2 policy;

    public SingleChildPlacement(LayoutBox placeable, IntrinsicMeasurable child, MeasureScope scope, int boxWidth, int boxHeight, BoxMeasurePolicy2 policy) {
        this.placeable = placeable;
        this.child = child;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public final Object transform(Object placementScope) {
        ContentColorsKt.applyStyle((PlacementScope) placementScope, placeable, child, scope.getLayoutDirection(), boxWidth, boxHeight, (AlignmentRule) policy.alignment);
        return Unit.INSTANCE;
    }
}
