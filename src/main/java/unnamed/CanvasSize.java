package unnamed;

public final class CanvasSize extends CanvasHelpers
{
    public final PathHandle canvas;
    /** The path under the name the border drawers read. */
    public final PathHandle path;
    
    public CanvasSize(final PathHandle canvas) {
        super((byte)29);
        this.canvas = canvas;
        this.path = canvas;
    }
    
    @Override
    public final Rect2 getSize() {
        // Bounds are read from the path on every call, with no caching.
        return this.canvas.getBounds();
    }
}
