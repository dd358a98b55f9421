package unnamed;

import kotlin.Unit;

/**
 * The placement block of a layout with one child: places the box at x, y (0, 0 unless given). kind
 * tells the layouts that use it apart.
 */
public final class PlacementBlock implements Transformer {
    public final LayoutBox placeable;
    public final int x;
    public final int y;
    public final byte kind;

    public PlacementBlock(LayoutBox placeable, byte kind) {
        this(placeable, 0, 0, kind);
    }

    public PlacementBlock(LayoutBox placeable, int x, int y, byte kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object scope) {
        ((PlacementScope) scope).placeWithZIndex(placeable, x, y, 0.0f);
        return Unit.INSTANCE;
    }
}
