package unnamed;

import kotlin.Unit;

/**
 * Places the three slots of the bar (LayoutMeasurePolicy3 kind 4): leading at the start, center at
 * the x the measure chose, trailing at the end, each centered vertically in the bar's height.
 */
public final class ToolbarPlacement implements Transformer {
    public final LayoutBox leading;
    public final int height;
    public final LayoutBox center;
    public final int centerX;
    public final LayoutBox trailing;
    public final int width;

    public ToolbarPlacement(LayoutBox leading, int height, LayoutBox center, int centerX, LayoutBox trailing, int width) {
        this.leading = leading;
        this.height = height;
        this.center = center;
        this.centerX = centerX;
        this.trailing = trailing;
        this.width = width;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        PlacementScope.placeRelativeWithDirection(placementScope, this.leading, 0, (this.height - this.leading.height) / 2);
        PlacementScope.placeRelativeWithDirection(placementScope, this.center, this.centerX, (this.height - this.center.height) / 2);
        PlacementScope.placeRelativeWithDirection(placementScope, this.trailing, this.width - this.trailing.width,
                (this.height - this.trailing.height) / 2);
        return Unit.INSTANCE;
    }
}
