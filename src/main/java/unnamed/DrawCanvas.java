package unnamed;

/** The app canvas (see bi) as the draw parameters hold it; every canvas of the app is one. */
public interface DrawCanvas extends CanvasSurface, CanvasHandle, Canvas {
}
