/*
 * Places two boxes in one pass at z-index 0: the first at x firstWidth, the second at x secondX
 * minus its centerX, and each at y (width minus its centerY) / 2.
 */
package unnamed;

public final class SideBySideLayout implements Transformer {
    public final int firstWidth;
    public final int width;
    public final LayoutBox first;
    public final LayoutBox second;
    public final int secondX;

    @Override
    public final Object transform(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        scope.getClass();
        // For example, width 100 and first.centerY 40 give y 30; integer division drops an odd
        // remainder.
        scope.placeWithZIndex(this.first, this.firstWidth, (this.width - this.first.centerY) / 2, 0.0F);
        scope.placeWithZIndex(this.second, this.secondX - this.second.centerX, (this.width - this.second.centerY) / 2, 0.0F);
        return rb2.a;
    }

    public SideBySideLayout(LayoutBox layoutBox1, int firstWidth, int width, LayoutBox layoutBox2, int secondX) {
        this.first = layoutBox1;
        this.firstWidth = firstWidth;
        this.width = width;
        this.second = layoutBox2;
        this.secondX = secondX;
    }
}
