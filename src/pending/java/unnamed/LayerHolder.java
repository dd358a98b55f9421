/*
 * Shared link between one LayerDrawNode and the recorder it follows when drawing.
 */
package unnamed;

public final class LayerHolder {
    public LayerDrawNode layer;
    public LayerRecorder recorder;
}
