/*
 * Places each LayoutBox through the placement scope. Its x is (count − centerX) × spacing,
 * rounded, and its y is half of the maximum height minus centerY.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ListItemsDrawer implements Transformer {
    public final ArrayList items;

    public final int count;

    public final float spacing;
    public final long constraints;


    public ListItemsDrawer(ArrayList arrayList, int i, float f, long j) {
        this.items = arrayList;
        this.count = i;
        this.spacing = f;
        this.constraints = j;
    }

    @Override
    public final Object transform(Object obj) {
        ArrayList arrayList = this.items;
        int i = this.count;
        float f = this.spacing;
        long j = this.constraints;
        PlacementScope placementScope = (PlacementScope) obj;
        if (placementScope == null) {
            throw null;
        }
        ArrayList items = arrayList;
        int count = items.size();

        int index = 0;
        while (index < count) {
            Object item = items.get(index);
            index++;
            LayoutBox box = (LayoutBox) item;
            // For example, count 3, centerX 1 and spacing 10 give x = 20.
            int x = ScopeUtils.roundToInt((i - box.centerX) * f);
            // Integer division truncates: a maximum height of 100 and centerY 41 give 59 / 2 = 29.
            int y = (ConstraintValues.maxHeight(j) - box.centerY) / 2;
            // Every box is placed at z-index 0, so drawing order follows list order.
            placementScope.placeWithZIndex(box, x, y, 0.0f);
        }

        return Unit.INSTANCE;
    }
}
