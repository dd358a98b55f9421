/*
 * Places two LayoutBoxes into a PlacementScope, both at z-index 0. The first goes at (x, y). The
 * second is shifted left by its centerX, so secondX gives where its centre lands horizontally.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutPlacer implements Transformer {
    public final LayoutBox placeable;
    public final int x;
    public final int y;
    public final LayoutBox secondPlaceable;
    public final int secondX;
    public final int secondY;

    public LayoutPlacer(LayoutBox layoutBox, int i, int i2, LayoutBox layoutBox2, int i3, int i4) {
        this.placeable = layoutBox;
        this.x = i;
        this.y = i2;
        this.secondPlaceable = layoutBox2;
        this.secondX = i3;
        this.secondY = i4;
    }

    @Override
    public final Object transform(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        // Throws on a null scope before anything is placed.
        placementScope.getClass();
        placementScope.placeWithZIndex(this.placeable, this.x, this.y, 0.0f);
        LayoutBox layoutBox = this.secondPlaceable;
        // With secondX 100 and centerX 20, the box is placed at x 80.
        placementScope.placeWithZIndex(layoutBox, this.secondX - layoutBox.centerX, this.secondY, 0.0f);
        return Unit.INSTANCE;
    }
}
