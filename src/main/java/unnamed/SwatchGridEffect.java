package unnamed;

import kotlin.Unit;

/**
 * The palette panel's side effect (PalettePanel, kind 2): after each composition it hands the
 * swatch layout that a swatch drag reads (TrackConfig: where the swatch cells lie, the grid's
 * metrics and the cell count, the last cell being the add cell) to onLayout, whenever the layout
 * the panel holds is not that one. Positions are in the pixels of the swatch grid's content, its
 * first cell at the origin. The history and footer heights (dp) are the panel's other measured
 * parts, kept with it.
 */
public final class SwatchGridEffect implements Action {
    public final byte kind;
    public final int count;
    public final TrackConfig layout;
    public final OneArgFunction onLayout;
    public final SwatchGrid grid;
    public final GestureStateHolder historyHeight;
    public final GestureStateHolder footerHeight;

    public SwatchGridEffect(byte kind, int count, TrackConfig layout, OneArgFunction onLayout, SwatchGrid grid,
            GestureStateHolder historyHeight, GestureStateHolder footerHeight) {
        this.kind = kind;
        this.count = count;
        this.layout = layout;
        this.onLayout = onLayout;
        this.grid = grid;
        this.historyHeight = historyHeight;
        this.footerHeight = footerHeight;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("SwatchGridEffect kind " + this.kind + " is built by nothing");
        }
        SwatchGrid grid = this.grid;
        TrackConfig layout = this.layout;
        GridMetrics metrics = layout != null ? layout.grid : null;
        boolean same = layout != null && layout.count == this.count && metrics != null
                && metrics.scale == grid.density && metrics.width == grid.width
                && metrics.rowHeight == grid.cellSize && metrics.columns == grid.columns;
        if (!same) {
            int rows = (this.count + grid.columns - 1) / grid.columns;
            Bounds cells = new Bounds(0.0F, 0.0F, (grid.width + 4.0F) * grid.density, rows * grid.cellSize * grid.density);
            this.onLayout.invoke(new TrackConfig(cells, 0L, grid.metrics(), this.count));
        }
        return Unit.INSTANCE;
    }
}
