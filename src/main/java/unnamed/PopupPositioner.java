/*
 * Computes a popup position from the anchor bounds, the available area size and the popup size,
 * each size packed with width high and height low.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PopupPositioner implements ScrollConsumer
{
    public final boolean centered;
    public final float spacing;

    public PopupPositioner(final float spacing, final boolean centered) {
        this.spacing = spacing;
        this.centered = centered;
    }

    // When centered, the popup sits beside the anchor and is vertically centred on it;
    // otherwise it keeps the anchor's left edge and opens below or above it.
    @Override
    public final long consumeScroll(final Bounds bounds, final long value, final LayoutDirection direction, final long value2) {
        bounds.getClass();
        final int top = (int) bounds.top;
        int x = (int) bounds.left;
        direction.getClass();
        // The margin scales with spacing and is truncated; spacing 1.5 gives 12.
        final int margin = (int)(this.spacing * 8.0f);
        if (this.centered) {
            final int right = (int) bounds.right;
            // The popup goes right of the anchor when it fits: right 100, width 50, margin 8 in
            // area 200 gives 158, so x is 108; otherwise it goes to the left.
            if (right + (int)(value2 >> 32) + margin <= (int)(value >> 32)) {
                x = right + margin;
            }
            else {
                x = x - (int)(value2 >> 32) - margin;
            }
        }
        int y;
        if (this.centered) {
            y = ((int) bounds.height() - (int)(value2 & 0xFFFFFFFFL)) / 2 + top;
        }
        else {
            final int bottom = (int) bounds.bottom;
            y = bottom + (int)(value2 & 0xFFFFFFFFL) + margin <= (int)(value & 0xFFFFFFFFL) ? bottom + margin : top - (int)(value2 & 0xFFFFFFFFL) - margin;
        }
        // Both axes are clamped to keep a margin from each edge, and max guards popups larger than
        // the area.
        return (long)StateFactory.clampInt(x, margin, Math.max(margin, (int)(value >> 32) - (int)(value2 >> 32) - margin)) << 32 | (StateFactory.clampInt(y, margin, Math.max(margin, (int)(value & 0xFFFFFFFFL) - (int)(value2 & 0xFFFFFFFFL) - margin)) & 0xFFFFFFFFL);
    }
}
