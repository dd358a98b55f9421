/*
 * Measures every child at one fixed size taken from its column in the spec, then reports a layout
 * as wide as the incoming maximum width and as tall as the row count needs. The measured children
 * and the spec go to BoundAction2, which does the placing. A child's width is the distance between
 * its rounded column edges, minus 4, times scale. For example, with step 100, scale 1 and 3
 * columns, index 4 sits in column 1, which gives 200 − 100 − 4 = 96.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarouselMeasurePolicy implements MeasurePolicy2 {
    public final CarouselSpec spec;
    public final int itemCount;


    public CarouselMeasurePolicy(CarouselSpec carouselSpec, int i) {
        this.spec = carouselSpec;
        this.itemCount = i;
    }

    @Override
    public final Placeable measure(LayoutScope2 layoutScope2, List list, long j) {
        if (list == null) {
            throw null;
        }
        CarouselSpec spec = this.spec;
        float step = spec.step;
        float scale = spec.scale;
        int columns = spec.columns;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(list));
        Iterator it = list.iterator();
        int index = 0;
        int itemWidth;
        while (true) {
            boolean hasNext = it.hasNext();
            // itemWidth is reset to 1 on each pass, so it is still 1 after the loop and becomes
            // the fallback row count.
            itemWidth = 1;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ComposeHelpers2.throwIndexOverflow();
                throw null;
            }
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) next;
            int width = ScopeUtils.roundToInt((ScopeUtils.roundToInt((index % columns + 1) * step)
                    - ScopeUtils.roundToInt(index % columns * step) - ScopeUtils.roundToInt(4.0f)) * scale);
            if (width >= 1) {
                // A computed width below 1 is raised to 1.
                itemWidth = width;
            }
            int itemHeight = ScopeUtils.roundToInt(spec.height * scale);
            // true when either size is negative
            if ((~itemWidth & ~itemHeight) >= 0) {
                Preconditions.check("width and height must be >= 0");
            }
            // Minimum and maximum are equal, so each child is measured at exactly itemWidth by
            // itemHeight.
            arrayList.add(intrinsicMeasurable.measure(ConstraintFactory.create(itemWidth, itemWidth, itemHeight, itemHeight)));
            index = nextIndex;
        }
        // This is ceiling division: 7 items in 3 columns give (7 + 2) / 3 = 3 rows, and 0 items
        // give 0 rows.
        int rows = (this.itemCount + columns - 1) / columns;
        // When there are 0 rows, 1 row is used, so an empty carousel is still (rowHeight − 4) ×
        // scale tall.
        int layoutHeight = ScopeUtils.roundToInt(((rows >= 1 ? rows : itemWidth) * spec.rowHeight - 4.0f) * scale);
        return layoutScope2.layout(ConstraintValues.maxWidth(j), layoutHeight, EmptyAlignments.none, new BoundAction2(arrayList, spec, (byte) 21));
    }
}
