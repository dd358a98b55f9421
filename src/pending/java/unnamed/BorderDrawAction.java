/*
 * Draws a border brush into a draw scope in one of three ways and returns rb2.a. A full border is
 * drawn with brush at size. A size narrower than threshold is drawn with a clip inset from every
 * edge of the scope. Otherwise a shaped draw uses offset, extent and a size that je.E0 derives
 * from threshold.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BorderDrawAction implements Transformer {
    public final boolean isFullBorder;
    public final PaintBrush brush;
    public final long size;
    public final float threshold;
    public final float inset;
    public final long offset;
    public final long extent;
    public final Paint2 shape;

    public BorderDrawAction (boolean isFullBorder, PaintBrush brush, long size, float threshold, float inset, long offset, long extent, Paint2 shape) {
        this.isFullBorder = isFullBorder;
        this.brush = brush;
        this.size = size;
        this.threshold = threshold;
        this.inset = inset;
        this.offset = offset;
        this.extent = extent;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
            es0 drawScope = (es0) obj;

            drawScope.a();

            aj drawScope2 = drawScope.e;

            if (isFullBorder) {
                g40.t0(drawScope, brush, 0L, 0L, size, null, 246);
            } else {
                // Width below the threshold: draw clipped to the inset area
                if (Float.intBitsToFloat((int) (size >> 32)) < threshold) {
                    // Clip right and bottom are the scope's width and height, from the high and
                    // low halves of d(), minus inset; e.g. 100 by 60 with inset 2 clips to (2, 2,
                    // 98, 58).
                    float f = (Float.intBitsToFloat((int) (drawScope2.d() >> 32)) - inset);
                    float f2 = (Float.intBitsToFloat((int) (drawScope2.d() & 4294967295L)) - inset);
                    zi drawNode = drawScope2.f;
                    // The value from t() is handed to y9.r in finally, pairing with q().m() before
                    // the clip even if drawing throws.
                    long savedTimeStamp = drawNode.t();

                    drawNode.q().m();
                    try {
                        ((t1) drawNode.b).j(inset, inset, f, f2, 0);
                        g40.t0(drawScope, brush, 0L, 0L, size, null, 246);
                    } finally {
                        y9.r(drawNode, savedTimeStamp);
                    }
                } else {
                    // The derived size replaces size for the shaped draw, which also passes shape.
                    long j = je.E0(threshold, size);
                    g40.t0(drawScope, brush, offset, extent, j, shape, 208);
                }
            }
            return rb2.a;
    }
}
