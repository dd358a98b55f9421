package unnamed;

/**
 * The grid a palette's swatches are laid out in: as many columns of swatches of the given size,
 * 4 apart, as fit the width; the cells are then scaled so that the columns fill it. step is the
 * cell pitch, height the swatch height and rowHeight the row pitch before scaling; get(index) is
 * the packed position (x high, y low, in pixels) of the index-th swatch, row by row.
 */
public final class CarouselSpec {
    public final float height;
    public final float step;
    public final float rowHeight;
    public final int columns;
    public final float scale;

    public CarouselSpec(float swatchSize, int maxWidth) {
        this.height = swatchSize;
        this.step = swatchSize + 4.0f;
        this.rowHeight = swatchSize + 4.0f;
        // The last column needs no gap after it, so the width gains the 4 back before dividing.
        this.columns = Math.max(1, (int) ((maxWidth + 4.0f) / this.step));
        this.scale = maxWidth > 0 ? (maxWidth + 4.0f) / (this.columns * this.step) : 1.0f;
    }

    public final long get(int index) {
        int column = index % this.columns;
        int row = index / this.columns;
        int x = Math.round(Math.round(column * this.step) * this.scale);
        int y = Math.round(row * this.rowHeight * this.scale);
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
