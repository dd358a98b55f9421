package unnamed;

/** Another name of the drawing scope g40 (see DrawScope); drawPath draws a path in one colour. */
public interface Canvas2 extends g40 {
    static void drawPath(g40 drawScope, PathHolder path, long color, zd style, int blendMode, int mask) {
        g40.drawPathOffsetDefaults(drawScope, path, color, style, blendMode, mask);
    }
}
