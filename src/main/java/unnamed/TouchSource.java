package unnamed;

/**
 * Exposes a replaceable GraphicsLayer listener and the current touch state.
 */
public interface TouchSource {
    GraphicsLayer getListener();

    void setListener(GraphicsLayer listener);

    /** The same for the app's own layer type sh0, which a tracker may take apart (ViewAttachTracker). */
    default void setListener(sh0 layer) {
        setListener((GraphicsLayer) layer);
    }

    TouchState getTouchState();
}
