package unnamed;

/**
 * The grid the palette panel lays its swatches out in (PalettePanel), for the width it is given
 * less the panel body's 8 dp padding on each side: as many cells of at least 48 dp (a 44 dp
 * swatch and a 4 dp gap) as fit side by side, stretched so that the columns fill the width.
 * cellSize is the cell pitch in dp, across and down; density turns dp into the pixels of the
 * layout.
 */
public final class SwatchGrid {
    /** The smallest cell pitch in dp: the swatch and the gap after it. */
    public static final float MIN_CELL = 48.0F;

    public final float density;
    /** The grid's width in dp; the last column needs no gap after it. */
    public final float width;
    public final int columns;
    public final float cellSize;

    public SwatchGrid(float density, int maxWidth) {
        this.density = density;
        this.width = Math.max(0.0F, (density > 0.0F ? maxWidth / density : maxWidth) - 16.0F);
        this.columns = Math.max(1, (int) ((this.width + 4.0F) / MIN_CELL));
        this.cellSize = Math.max(MIN_CELL, (this.width + 4.0F) / this.columns);
    }

    /** The grid's metrics in the form the swatch drag reads them (PaletteState.updateSlotPreview): pixels per dp, width, row pitch, columns. */
    public final GridMetrics metrics() {
        return new GridMetrics(this.density, this.width, this.cellSize, this.columns);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SwatchGrid)) {
            return false;
        }
        SwatchGrid grid = (SwatchGrid) other;
        return grid.density == this.density && grid.width == this.width;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.width);
    }
}
