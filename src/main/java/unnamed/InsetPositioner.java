/*
 * Computes a popup position from an anchor rectangle, a packed container size and a packed popup
 * size, returning x in the high 32 bits and y in the low 32 bits. Horizontally the popup is
 * centred on the anchor. Vertically it sits margin pixels below the anchor, or above it when below
 * would overflow.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetPositioner implements aq1 {
    public final int margin;

    public InsetPositioner(int margin) {
        this.margin = margin;
    }

    @Override
    public final long d(IntRect anchor, long container, LayoutDirection layoutDirection, long size) {
        int clampedY;
        anchor.getClass();
        layoutDirection.getClass();
        int left = anchor.getLeft();
        int width = anchor.getWidth();
        int popupWidth = (int) (size >> 32);
        // Integer division truncates toward zero: with anchor left 100 and width 40 and popup
        // width 60, centeredX is (40 - 60) / 2 + 100 = 90.
        int centeredX = ((width - popupWidth) / 2) + left;
        int containerWidth = (int) (container >> 32);
        int maxX = containerWidth - popupWidth;
        // A popup wider than the container would give a negative bound, so the bound is floored at
        // 0 before gp1.k.
        if (maxX < 0) {
            maxX = 0;
        }
        int clampedX = gp1.k(centeredX, 0, maxX);
        // Below the anchor; flip above it when the popup would overflow the container.
        int y = anchor.getBottom() + this.margin;
        int popupHeight = (int) (size & 4294967295L);
        int containerHeight = (int) (container & 4294967295L);
        if (y + popupHeight > containerHeight) {
            y = (anchor.getTop() - this.margin) - popupHeight;
        }
        int maxY = containerHeight - popupHeight;
        if (maxY < 0) {
            maxY = 0;
        }
        clampedY = gp1.k(y, 0, maxY);
        // Masking y with the low 32 bits stops a negative value from sign-extending into the x
        // half of the result.
        return (((long) clampedX) << 32) | (((long) clampedY) & 4294967295L);
    }
}
