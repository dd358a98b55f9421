/*
 * Measures the one child with the incoming constraints unchanged, then lays out at the child box's
 * centerX by centerY and places the child through a BoundAction2 holding this modifier and that
 * box.
 */
package unnamed;


public final class SizedLayoutModifier extends ModifierNode implements IntrinsicSizeMeasurePolicy {
    public boolean expanded;
    public float minHeight;
    public float minWidth;

    @Override
    public final boolean isScrollable() {
        return false;
    }

    @Override
    public final Placeable measure(LayoutScope2 layoutScope2, IntrinsicMeasurable intrinsicMeasurable, long j) {
        LayoutBox box = intrinsicMeasurable.measure(j);
        int i = box.centerX;
        int i2 = box.centerY;
        BoundAction2 boundAction2 = new BoundAction2(this, box, (byte) 14);
        return layoutScope2.layout(i, i2, EmptyAlignments.DEFAULT, boundAction2);
    }
}
