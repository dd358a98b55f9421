package unnamed;

import kotlin.Unit;

/** Places the one child at the top start of a layout sized to it (LayoutMeasurePolicy3 kind 1). */
public final class SinglePlacement implements Transformer {
    public final LayoutBox child;
    public final byte kind;

    public SinglePlacement(LayoutBox child, byte kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope.placeRelativeWithDirection((PlacementScope) scope, this.child, 0, 0);
        return Unit.INSTANCE;
    }
}
