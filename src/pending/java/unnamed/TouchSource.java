package unnamed;

/**
 * Exposes a replaceable GraphicsLayer listener and the current touch state.
 */
public interface TouchSource {
    GraphicsLayer getListener();

    void setListener(GraphicsLayer listener);

    TouchState getTouchState();
}
