/*
 * Places a slice of measured children, from startIndex inclusive to endIndex exclusive, into a
 * PlacementScope. Each child's main-axis coordinate comes from mainAxisPositions, and its
 * cross-axis coordinate from its alignment plus a shift shared by the slice.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutApplier implements Function1 {
    public final int[] offsets;
    /**
     * Index into offsets that picks this slice's cross-axis shift; it is not read when offsets is
     * null.
     */
    public final int offsetIndex;
    public final int startIndex;
    public final int endIndex;
    public final PlaceableSize[] placeables;
    public final SpacingSpec spacing;
    public final int crossAxisSize;
    public final LayoutDirection layoutDirection;
    /**
     * Indexed relative to startIndex, so it needs at least endIndex minus startIndex entries.
     */
    public final int[] mainAxisPositions;

    public TextLayoutApplier(int[] offsets, int offsetIndex, int startIndex, int endIndex, PlaceableSize[] placeables, SpacingSpec spacing, int crossAxisSize, LayoutDirection layoutDirection, int[] mainAxisPositions) {
        this.offsets = offsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.spacing = spacing;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        int[] offsets = this.offsets;
        // Without an offsets array, every child gets a shift of zero.
        int offset = offsets != null ? offsets[this.offsetIndex] : 0;
        int start = this.startIndex;
        for (int index = start; index < this.endIndex; index++) {
            PlaceableSize placeableSize = this.placeables[index];
            Object extra = placeableSize.getExtra();
            RowColumnParentData rowColumnParentData = extra instanceof RowColumnParentData ? (RowColumnParentData) extra : null;
            CrossAxisAlignment alignment;
            // A child's own RowColumnParentData alignment wins; missing parent data or a null
            // alignment falls back to spacing.defaultAlignment.
            if (rowColumnParentData == null || (alignment = rowColumnParentData.crossAxisAlignment) == null) {
                alignment = this.spacing.defaultAlignment;
            }
            // The cross position is alignment.measureLayout over crossAxisSize, the child's width
            // and the layout direction, plus the shift. For example, a result of 4 with a shift of
            // 10 places the child at 14.
            PlacementScope.placeAtOffset(placementScope, placeableSize, this.mainAxisPositions[index - start], alignment.measureLayout(this.crossAxisSize, placeableSize.getWidth(), this.layoutDirection) + offset);
        }
        return Unit.INSTANCE;
    }
}
