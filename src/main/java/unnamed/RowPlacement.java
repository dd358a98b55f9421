/*
 * Places five boxes in a placement scope as two rows. Boxes 0 to 2 go side by side at y 0, each at
 * the sum of the earlier boxes' centerX values. Boxes 3 and 4 go on row y: box 4 at width minus
 * its own centerX, and box 3 after the first three plus gap, or at x 0 when reversed is set. boxes
 * must hold at least five entries, or get throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class RowPlacement implements Transformer {
    public final ArrayList boxes;
    public final boolean reversed;
    public final int gap;
    public final int y;
    public final int width;

    public RowPlacement(ArrayList boxList, boolean reversedFlag, int gap, int y, int width) {
        this.boxes = boxList;
        this.reversed = reversedFlag;
        this.gap = gap;
        this.y = y;
        this.width = width;
    }

    @Override
    public final Object transform(Object scope) {
        PlacementScope scope2 = (PlacementScope) scope;
        ArrayList boxList = this.boxes;
        LayoutBox layoutBox = (LayoutBox) boxList.get(0);
        boolean reversed = this.reversed;
        PlacementScope.placeRelativeWithDirection(scope2, layoutBox, 0, 0);
        LayoutBox layoutBox2 = (LayoutBox) boxList.get(1);
        int centerX = ((LayoutBox) boxList.get(0)).centerX;
        PlacementScope.placeRelativeWithDirection(scope2, layoutBox2, centerX, 0);
        LayoutBox layoutBox3 = (LayoutBox) boxList.get(2);
        int i = ((LayoutBox) boxList.get(0)).centerX;
        // With centerX values 10 and 20, box 1 goes at x 10 and box 2 at x 30.
        PlacementScope.placeRelativeWithDirection(scope2, layoutBox3, i + ((LayoutBox) boxList.get(1)).centerX, 0);
        LayoutBox layoutBox4 = (LayoutBox) boxList.get(3);
        int i2 = 0;
        if (!reversed) {
            Iterator it = ListUtils.take(boxList, 3).iterator();
            while (it.hasNext()) {
                i2 += ((LayoutBox) it.next()).centerX;
            }
            // With centerX values 10, 20 and 30 and a gap of 8, box 3 lands at x 68; when reversed
            // is set it stays at 0.
            i2 += this.gap;
        }
        int i3 = this.y;
        PlacementScope.placeRelativeWithDirection(scope2, layoutBox4, i2, i3);
        LayoutBox layoutBox5 = (LayoutBox) boxList.get(4);
        // With width 200 and a centerX of 40 for box 4, box 4 starts at x 160.
        int centerX2 = this.width - ((LayoutBox) boxList.get(4)).centerX;
        PlacementScope.placeRelativeWithDirection(scope2, layoutBox5, centerX2, i3);
        return Unit.INSTANCE;
    }
}
