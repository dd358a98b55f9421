package unnamed;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * Places the measured notice where the engine's layout answer puts it (NoticeDialogLayout kind 1):
 * its "x" and "y" in density-independent units.
 */
public final class JsonPlacement implements Transformer {
    public final JSONObject layout;
    public final PlacedItem placed;
    public final byte kind;

    public JsonPlacement(JSONObject layout, PlacedItem placed, byte kind) {
        this.layout = layout;
        this.placed = placed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placement = (PlacementScope) scope;
        float x = placement.toPx((float) this.layout.optDouble("x", 0.0));
        float y = placement.toPx((float) this.layout.optDouble("y", 0.0));
        PlacementScope.placeAtOffset(placement, this.placed, Math.round(x), Math.round(y));
        return Unit.INSTANCE;
    }
}
