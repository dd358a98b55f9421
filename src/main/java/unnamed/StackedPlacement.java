package unnamed;

import kotlin.Unit;

/**
 * Places the two children of LayoutMeasurePolicy3 kind 10: the first at the top start, the second at
 * the end of the full width, offsetY down (below the first when they don't fit side by side).
 */
public final class StackedPlacement implements Transformer {
    public final int offsetY;
    public final LayoutBox leading;
    public final LayoutBox trailing;
    public final long constraints;
    public final byte kind;

    public StackedPlacement(int offsetY, LayoutBox leading, LayoutBox trailing, long constraints, byte kind) {
        this.offsetY = offsetY;
        this.leading = leading;
        this.trailing = trailing;
        this.constraints = constraints;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        PlacementScope.placeRelativeWithDirection(placementScope, this.leading, 0, 0);
        PlacementScope.placeRelativeWithDirection(placementScope, this.trailing,
                ConstraintsUtils.maxWidth(this.constraints) - this.trailing.width, this.offsetY);
        return Unit.INSTANCE;
    }
}
