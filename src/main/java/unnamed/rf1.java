package unnamed;

/**
 * The placement scope under the short name its placement blocks cast to. PlacementScope extends
 * it; h places at x/y, j places relative to the layout direction, i places at a packed offset and
 * n places with a layer block.
 */
public abstract class rf1 extends PlacementContext {
    public abstract void g(LayoutBox placeable, int x, int y, float zIndex);

    public static void h(rf1 scope, LayoutBox placeable, int x, int y) {
        PlacementScope.placeAtOffset((PlacementScope) scope, placeable, x, y);
    }

    public static void j(rf1 scope, LayoutBox placeable, int x, int y) {
        PlacementScope.placeRelativeWithDirection((PlacementScope) scope, placeable, x, y);
    }

    public static void i(rf1 scope, LayoutBox placeable, long offset) {
        PlacementScope.placeAtPacked((PlacementScope) scope, placeable, offset);
    }

    public static void n(rf1 scope, LayoutBox placeable, int x, int y, Transformer layerBlock, int mask) {
        PlacementScope.placeWithLayer$default((PlacementScope) scope, placeable, x, y, layerBlock, mask);
    }
}
