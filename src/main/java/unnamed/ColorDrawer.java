/*
 * Draws a brushColor line, strokeWidth dp thick, straight across the top of the draw scope; both
 * ends sit half a stroke down, so the stroke's upper edge meets the top.
 */
package unnamed;

import kotlin.Unit;

public final class ColorDrawer implements Transformer {
    public final float strokeWidth;
    public final long brushColor;

    public ColorDrawer(float thickness, long color) {
        this.strokeWidth = thickness;
        this.brushColor = color;
    }

    @Override
    public final Object transform(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float f = this.strokeWidth;
        float strokePx = drawScope.toPx(f);
        // offsets pack x in the high 32 bits and y in the low 32 bits
        long topLeft = Float.floatToRawIntBits(drawScope.toPx(f) / 2.0f) & 0xFFFFFFFFL;
        // The end x is the scope width, taken from the high half of the packed size; e.g. width
        // 200 px and stroke 4 px give an end point of (200, 2).
        long center = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32) |
                (Float.floatToRawIntBits(drawScope.toPx(f) / 2.0f) & 0xFFFFFFFFL);

        DrawScope.drawLineDefaults(drawScope, this.brushColor, topLeft, center, strokePx, null, 496);

        return Unit.INSTANCE;
    }
}
