package unnamed;

/**
 * A one-argument function as the draw lambdas implement it (RingsPainter draws into the scope it
 * is given): another name of Transformer, as which BubbleUiKt hands it to DrawSurface.
 */
public interface Func extends Transformer {
}
