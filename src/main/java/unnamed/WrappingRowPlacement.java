package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Places the items of the row that wraps into two (LayoutMeasurePolicy3 kind 7). Unwrapped, the items
 * sit side by side after the start padding. Wrapped, the first three fill the first row (the middle
 * one between the two sides that share what it leaves) and the rest sit side by side in the second
 * row, at secondRowY, after the start padding.
 */
public final class WrappingRowPlacement implements Transformer {
    public final List placeables;
    public final boolean wrapped;
    public final int padding;
    public final int secondRowY;
    public final int width;

    public WrappingRowPlacement(List placeables, boolean wrapped, int padding, int secondRowY, int width) {
        this.placeables = placeables;
        this.wrapped = wrapped;
        this.padding = padding;
        this.secondRowY = secondRowY;
        this.width = width;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        int size = this.placeables.size();
        int x = this.wrapped ? 0 : this.padding;
        for (int i = 0; i < size; i++) {
            LayoutBox item = (LayoutBox) this.placeables.get(i);
            int y = 0;
            if (this.wrapped && i >= 3) {
                if (i == 3) {
                    x = this.padding;
                }
                y = this.secondRowY;
            }
            PlacementScope.placeRelativeWithDirection(placementScope, item, x, y);
            x += item.width;
        }
        return Unit.INSTANCE;
    }
}
