package unnamed;

/** Paints the stretches of a horizontal tone bar. */
public final class BoardPainter {

    private BoardPainter() {
    }

    /**
     * Fills the stretch of the bar between from and to (fractions of the scope's width, 0 to 1) in
     * color: a rectangle from top, height high.
     */
    public static void drawBoard(g40 drawScope, float top, float height, float from, float to, long color) {
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float left = width * from;
        float right = width * to;
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long size = (long) Float.floatToRawIntBits(right - left) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        g40.X(drawScope, color, topLeft, size, null, 0, 120);
    }
}
