package unnamed;

/**
 * The draw block of the canvas composable (CanvasDrawing.drawCanvas): called with the DrawScope of
 * the canvas box.
 */
public interface DrawLambda extends Transformer {
}
