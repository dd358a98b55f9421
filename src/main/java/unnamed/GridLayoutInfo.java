/*
 * Sizes a grid of at least six columns from a view width and scale, with a column width of at
 * least 40, then turns an item index into a packed pixel offset.
 */
package unnamed;

public final class GridLayoutInfo {
    public final float columnWidth;
    public final float paddedSpacing;
    public final float itemWidth;
    public final int columnCount;
    public final float scale;
    public final float spacing;

    public GridLayoutInfo(float scale, int viewWidth) {
        this.scale = scale;
        // Example at scale 1 and viewWidth 400: 8 px on each side leaves 384, so columnWidth is
        // 384 and (384 + 4) / 44 gives 8 columns. itemWidth is then 48.5, spacing clamps 44.5 to
        // 40 and paddedSpacing is 44.
        float targetWidth = (viewWidth - CoroutineScopeFactory.roundToInt(8.0f * scale) * 2) / scale;
        this.columnWidth = targetWidth < 40.0f ? 40.0f : targetWidth;
        int fittingColumns = (int) ((this.columnWidth + 4.0f) / 44.0f);
        this.columnCount = fittingColumns < 6 ? 6 : fittingColumns;
        this.itemWidth = (this.columnWidth + 4.0f) / this.columnCount;
        this.spacing = CoroutineScopeFactory.roundToInt(Clamp.clamp(this.itemWidth - 4.0f, 1.0f, 40.0f));
        this.paddedSpacing = this.spacing + 4.0f;
    }

    public final long offsetOf(int index) {
        int columnCount = this.columnCount;
        float startX = CoroutineScopeFactory.roundToInt(index % columnCount * this.itemWidth);
        float scale = this.scale;
        int startXPx = CoroutineScopeFactory.roundToInt(startX * scale);
        int rowIndex = index / columnCount;
        // X goes in the high 32 bits and Y in the masked low 32. With the layout above, index 10
        // sits at column 2, row 1, giving x 97 and y 44.
        return CoroutineScopeFactory.roundToInt(CoroutineScopeFactory.roundToInt(this.paddedSpacing) * rowIndex * scale) & 0xFFFFFFFFL | (long) startXPx << 32;
    }
}
