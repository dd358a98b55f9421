package unnamed;

/**
 * Mutable transform state of a view: scale, offsets, rotation and related settings.
 */
public final class ViewState {

    public float offsetX;
    public float offsetY;
    public float extentX;
    public float extentY;
    public float rotation;
    /**
     * Scales start at 1 so a fresh state leaves sizes unchanged.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float miterLimit = 8f;
    public long startTime;

    public ViewState () {
        startTime = TransformOrigin.Center;
    }
}
