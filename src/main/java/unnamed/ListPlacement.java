package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Places every measured child at the top start of the layout (LayoutMeasurePolicy3 kinds 0, 2 and
 * 8: the children stack on one another; kind 0 is the plain box, 1 the one that fills the maximum
 * size, 5 the one that is empty without children).
 */
public final class ListPlacement implements Transformer {
    public final List placeables;
    public final byte kind;

    public ListPlacement(List placeables, byte kind) {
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
