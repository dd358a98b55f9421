package unnamed;

/** The draw transform (CanvasTransform) under the names RingsPainter, BarChartDrawer and ActionDispatcher8 (CanvasAdapter) and ActionHandler6 (t1) cast it to. */
public class CanvasHolder extends CanvasTransform implements t1 {
    public CanvasHolder(NodeApplier context) {
        super(context);
    }

    /** clipPath under the short name the clipped drawings call it by. */
    @Override
    public void i(PathHandle path, int clipOp) {
        clipPath((PathHolder) path, clipOp);
    }

    @Override
    public void w(float dx, float dy) {
        translate(dx, dy);
    }

    @Override
    public void u(float degrees, long pivot) {
        rotateAround(degrees, pivot);
    }

    @Override
    public void v(float scaleX, float scaleY, long pivot) {
        scaleAround(scaleX, scaleY, pivot);
    }

    @Override
    public void j(float left, float top, float right, float bottom, int clipOp) {
        clipRect(left, top, right, bottom, clipOp);
    }
}
