package unnamed;

/**
 * The placement scope (PlacementScope, through rf1) under the name some placement blocks cast to:
 * placeWithZIndex places at x/y with a z index, placeAtOffset at x/y and placeAt at a packed offset.
 */
public abstract class PlacementContext {
    public abstract void placeWithZIndex(LayoutBox placeable, int x, int y, float zIndex);

    public static void placeAtOffset(PlacementContext scope, LayoutBox placeable, int x, int y) {
        PlacementScope.placeAtOffset((PlacementScope) scope, placeable, x, y);
    }

    public static void placeAt(PlacementContext scope, LayoutBox placeable, long offset) {
        PlacementScope.placeAtPacked((PlacementScope) scope, placeable, offset);
    }
}
