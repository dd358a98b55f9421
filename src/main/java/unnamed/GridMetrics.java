package unnamed;

/**
 * The swatch grid of a palette panel, as PaletteState.updateSlotPreview reads it: the scale from
 * layout pixels to grid units, the grid's width in those units, the height of one row and the number
 * of columns.
 */
public final class GridMetrics {
    public final float scale;
    public final float width;
    public final float rowHeight;
    public final int columns;

    public GridMetrics(float scale, float width, float rowHeight, int columns) {
        this.scale = scale;
        this.width = width;
        this.rowHeight = rowHeight;
        this.columns = columns;
    }
}
