/*
 * Measures up to two children with a copy of the incoming constraints and centers the first child
 * inside the maximum width and height. It then works out a vertical extent below that child from
 * the spacing factor and a density-scaled start offset. The position, the optional second box, the
 * container size and the extent go into an ImageDrawer, which the scope lays out at the full
 * maximum size.
 */
package unnamed;

import java.util.List;

public final class CenteredLayoutPolicy implements MeasurePolicy2 {
    public final float spacing;
    public final float startOffset;
    public final Density density;

    public CenteredLayoutPolicy(float f, float f2, Density density) {
        this.spacing = f;
        this.startOffset = f2;
        this.density = density;
    }

    @Override
    public final Placeable measure(LayoutScope2 layoutScope, List list, long j) {
        list.getClass();
        long a = ConstraintValues.copy(j, 0, 0, 0, 0, 10);
        LayoutBox measurable = ((IntrinsicMeasurable) list.get(0)).measure(a);
        IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) ListUtils.getOrNull(1, list);
        LayoutBox secondBox = intrinsicMeasurable != null ? intrinsicMeasurable.measure(a) : null;
        // Width goes in the high 32 bits and height in the low 32; boxSize and position use the
        // same packing. The mask stops a height from sign-extending into the width bits.
        long containerSize = (long) ConstraintValues.maxWidth(j) << 32 | ConstraintValues.maxHeight(j) & 4294967295L;
        long boxSize = (long) measurable.centerX << 32 | measurable.centerY & 4294967295L;
        TextDirection direction = layoutScope.getLayoutDirection();
        int width = (int) (containerSize >> 32);
        // For example, width 300 and a box centerX of 100 give halfX 100.
        float halfX = (width - (int) (boxSize >> 32)) / 2.0f;
        int height = (int) (containerSize & 4294967295L);
        float halfY = (height - (int) (boxSize & 4294967295L)) / 2.0f;
        // bias is either 0 or -0, so (bias + 1) * halfX equals halfX in both directions.
        float bias = direction == TextDirection.Ltr ? 0.0f : -0.0f;
        float y = 1.0f * halfY;
        long position = (long) Math.round((bias + 1.0f) * halfX) << 32 | Math.round(y) & 4294967295L;
        // For example, centerY 40, spacing 1.5 and a y position of 20 give ceil(80) = 80, plus
        // ceil(density 2 * startOffset 8) = 16, for an extent of 96.
        int extent = (int) (float) Math.ceil(measurable.centerY * this.spacing + (int) (4294967295L & position))
                + (int) (float) Math.ceil(this.density.getDensity() * this.startOffset);
        ImageDrawer drawer = new ImageDrawer(measurable, position, secondBox, containerSize, extent);
        return layoutScope.layout(width, height, EmptyAlignments.NONE, drawer);
    }
}
