package unnamed;

/**
 * The canvas holder of a graphics layer: one app canvas wrapper that the layer points at the
 * RenderNode's recording canvas while its content is drawn, and then points back.
 */
public final class OutlineHelper {
    public final AndroidCanvasWrapper canvasWrapper = new AndroidCanvasWrapper();
}
