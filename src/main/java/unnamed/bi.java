package unnamed;

/**
 * The app's canvas (its copy of Compose's Canvas): what a draw scope draws onto, with the paints
 * as PaintWrapper and the paths as PathHolder. AndroidCanvasWrapper hands each call to an
 * android.graphics.Canvas. Points and sizes come packed in a long, x in the high 32 bits.
 * CanvasSurface and DrawCanvas are the same canvas under the names other files use; the short
 * and other member names below hand on to the real ones.
 */
public interface bi {
    void save();

    void restore();

    void saveLayer(Rect2 bounds, PaintWrapper paint);

    void translate(float dx, float dy);

    void scale(float scaleX, float scaleY);

    void rotate(float degrees);

    void concatMatrix(float[] values);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(PathHolder path, int clipOp);

    void drawLine(long start, long end, PaintWrapper paint);

    void drawRect(float left, float top, float right, float bottom, PaintWrapper paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint);

    void drawCircle(float radius, long center, PaintWrapper paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint);

    void drawPath(PathHolder path, PaintWrapper paint);

    void drawImage(BitmapResult image, long topLeft, PaintWrapper paint);

    void drawImageRect(BitmapResult image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintWrapper paint);

    void enableZ();

    void disableZ();

    /** save under the names the draw helpers use. */
    default void m() {
        save();
    }

    default void begin() {
        save();
    }

    default void beginFrame() {
        save();
    }

    /** restore under the names the draw helpers use. */
    default void j() {
        restore();
    }

    default void end() {
        restore();
    }

    default void flush() {
        restore();
    }

    default void concat(float[] values) {
        concatMatrix(values);
    }

    /** clipRect and clipPath as the draw transform calls them. */
    default void drawRectangle(float left, float top, float right, float bottom, int clipOp) {
        clipRect(left, top, right, bottom, clipOp);
    }

    default void drawPath(PathHolder path, int clipOp) {
        clipPath(path, clipOp);
    }
}
