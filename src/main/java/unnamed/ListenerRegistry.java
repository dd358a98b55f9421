package unnamed;

/**
 * The conflated request channel of the colour-field canvas (LayerCanvasContent's wk, made by cf.b),
 * as its DisposableEffect sees it: closed when the effect leaves the composition (SwitchFunction kind 16).
 */
public interface ListenerRegistry {
    boolean close(Throwable cause);
}
