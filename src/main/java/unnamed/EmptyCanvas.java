package unnamed;

/**
 * The canvas a PaintingDrawScope holds before a caller points it at a real one: every call
 * refuses, so drawing outside a draw pass fails at once instead of going nowhere.
 */
public final class EmptyCanvas implements DrawCanvas {
    public static final EmptyCanvas INSTANCE = new EmptyCanvas();

    private EmptyCanvas() {
    }

    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveLayer(Rect2 bounds, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void scale(float scaleX, float scaleY) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void concatMatrix(float[] values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(PathHolder path, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(long start, long end, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawCircle(float radius, long center, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(PathHolder path, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(BitmapResult image, long topLeft, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(BitmapResult image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disableZ() {
        throw new UnsupportedOperationException();
    }
}
