package unnamed;

/** The draw transform (CanvasTransform) under the name RingsPainter and BarChartDrawer cast it to. */
public class CanvasHolder extends CanvasTransform {
    public CanvasHolder(NodeApplier context) {
        super(context);
    }
}
