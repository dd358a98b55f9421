package unnamed;

/** The draw transform of a draw context as the clipped drawings use it: i clips to a path. */
public interface CanvasAdapter {
    /** Clips the canvas to path (clipOp 1 intersects, 0 takes the difference). */
    void i(PathHandle path, int clipOp);
}
