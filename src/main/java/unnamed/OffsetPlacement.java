package unnamed;

import kotlin.Unit;

/** Places the measured notice at x, y in pixels (NoticeDialogLayout kind 0: where the engine put it). */
public final class OffsetPlacement implements Transformer {
    public final PlacedItem placed;
    public final float x;
    public final float y;
    public final byte kind;

    public OffsetPlacement(PlacedItem placed, float x, float y, byte kind) {
        this.placed = placed;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope.placeAtOffset((PlacementScope) scope, this.placed, Math.round(this.x), Math.round(this.y));
        return Unit.INSTANCE;
    }
}
