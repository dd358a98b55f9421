package unnamed;

/**
 * The composer group helpers of CanvasHelpers2 (writeBooleans: the end of a node's groups) under the
 * holder name the layer list closes its column node by (LayerListContent).
 */
public abstract class YHelpers extends CanvasHelpers2 {
}
