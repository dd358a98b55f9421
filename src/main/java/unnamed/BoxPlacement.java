package unnamed;

import java.util.List;

import kotlin.Unit;

/** Places several children on one another at the top start (LayoutMeasurePolicy3 kind 1). */
public final class BoxPlacement implements Transformer {
    public final List placeables;
    public final byte kind;

    public BoxPlacement(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        int size = this.placeables.size();
        for (int i = 0; i < size; i++) {
            PlacementScope.placeRelativeWithDirection(placementScope, (LayoutBox) this.placeables.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
