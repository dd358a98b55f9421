package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

/**
 * One measured item of the vertical lazy list, as the app's measure pass (LazyListMeasureLambda,
 * tag 20) reads it (Compose's LazyListMeasuredItem): the item's placeables stacked top to bottom,
 * its size along the list (their heights) and across it (the widest), its size with the spacing
 * after it, and the offsets position() gives each placeable.
 */
public final class LazyListMeasuredItem {
    public final int index;
    public final Object key;
    public final List placeables;
    public final int spacing;
    public final Alignment.Horizontal horizontalAlignment;
    public final LayoutDirection layoutDirection;
    /** The item's height: the sum of its placeables' heights. */
    public final int size;
    /** The item's width: the widest of its placeables. */
    public final int crossAxisSize;
    /** The height of the list the item was positioned in. */
    public int mainAxisLayoutSize;
    /** The item's offset along the list, as position() last set it. */
    public int offset;
    /** True for an item placed outside the scrolled content (a sticky header). */
    public boolean nonScrollableItem;
    private final int[] placeableOffsets;

    public LazyListMeasuredItem(int index, Object key, List placeables, int spacing, Alignment.Horizontal horizontalAlignment,
            LayoutDirection layoutDirection) {
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.layoutDirection = layoutDirection;
        int height = 0;
        int width = 0;
        for (int i = 0; i < placeables.size(); i++) {
            Placeable placeable = (Placeable) placeables.get(i);
            height += placeable.getHeight();
            width = Math.max(width, placeable.getWidth());
        }
        this.size = height;
        this.crossAxisSize = width;
        this.placeableOffsets = new int[placeables.size() * 2];
    }

    /** The item's height with the spacing after it, never below 0. */
    public final int getMainAxisSizeWithSpacings() {
        return Math.max(0, size + spacing);
    }

    /**
     * Places the item at offset down a list of layoutWidth by layoutHeight: each placeable below
     * the previous one, and across the list by the horizontal alignment.
     */
    public final void position(int offset, int layoutWidth, int layoutHeight) {
        this.offset = offset;
        this.mainAxisLayoutSize = layoutHeight;
        int y = offset;
        for (int i = 0; i < placeables.size(); i++) {
            Placeable placeable = (Placeable) placeables.get(i);
            int x = horizontalAlignment != null ? horizontalAlignment.align(placeable.getWidth(), layoutWidth, layoutDirection) : 0;
            placeableOffsets[i * 2] = x;
            placeableOffsets[i * 2 + 1] = y;
            y += placeable.getHeight();
        }
    }

    /** Where placeable i was positioned, packed as Compose packs an IntOffset (x high, y low). */
    public final long getOffset(int i) {
        return (long) placeableOffsets[i * 2] << 32 | placeableOffsets[i * 2 + 1] & 0xffffffffL;
    }
}
