package unnamed;

/**
 * Where the swatches of a palette panel lie, handed to each swatch's press gesture
 * (PaletteSessionRunner) and kept by its AnimatedTrack: the panel's bounds, the grid's origin
 * (packed offset), its metrics (null before layout) and the swatch count. It is also the identity
 * by which a leaving swatch clears only its own session (CleanupTask case 4).
 */
public final class TrackConfig {
    public final Bounds bounds;
    public final long origin;
    public final GridMetrics grid;
    public final int count;

    public TrackConfig(Bounds bounds, long origin, GridMetrics grid, int count) {
        this.bounds = bounds;
        this.origin = origin;
        this.grid = grid;
        this.count = count;
    }
}
