package unnamed;

/**
 * Where the canvas context menu is placed (CanvasScreen, kind 12): the top-left corner of its bounds
 * rounded to whole pixels, packed as an offset (x in the high 32 bits, y in the low 32 bits).
 */
public final class BoundsLambda implements Transformer {
    public final Rect bounds;
    public final byte kind;

    public BoundsLambda(Rect bounds, byte kind) {
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object density) {
        long x = Math.round(this.bounds.left);
        long y = Math.round(this.bounds.top);
        return (x << 32) | (y & 0xFFFFFFFFL);
    }
}
