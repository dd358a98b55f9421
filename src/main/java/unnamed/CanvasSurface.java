package unnamed;

/** The app canvas (see bi) under the name the selection drawing uses. */
public interface CanvasSurface extends bi {
    /** Clips to a rectangle, keeping what lies inside it. */
    static void clipRect(bi canvas, Bounds rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
