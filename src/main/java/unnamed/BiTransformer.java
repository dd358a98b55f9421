package unnamed;

/**
 * A two-argument function under the name some composable lambdas implement (CanvasDrawOp,
 * DrawingPresetItem): the same as BinaryFunction, which it extends.
 */
public interface BiTransformer<A, B, R> extends BinaryFunction<A, B, R> {
}
