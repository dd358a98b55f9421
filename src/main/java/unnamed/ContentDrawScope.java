package unnamed;

/** Another name of the drawing scope g40 (see DrawScope). */
public interface ContentDrawScope extends g40 {
    static void drawLine(g40 drawScope, long color, long start, long end, float strokeWidth, TaggedValue pathEffect, int mask) {
        g40.drawLineDefaults(drawScope, color, start, end, strokeWidth, pathEffect, mask);
    }

    static void drawCircle(g40 drawScope, long color, float radius, long center, zd style, int mask) {
        g40.drawCircleDefaults(drawScope, color, radius, center, style, mask);
    }

    static void drawPath(g40 drawScope, PathHolder path, long color, zd style, int blendMode, int mask) {
        g40.drawPathOffsetDefaults(drawScope, path, color, style, blendMode, mask);
    }
}
