package unnamed;

/**
 * The drawing scope (g40) under the name the painters use: DrawScope joins it, so each scope of
 * the app is one. The static helpers are g40's *Defaults helpers under the names these callers
 * use (the last int is the mask of the arguments to default).
 */
public interface DrawContext extends g40 {
    static void drawPath(g40 drawScope, PathHolder path, PaintBrush brush, float alpha, zd style, int mask) {
        g40.drawPathDefaults(drawScope, path, brush, alpha, style, mask);
    }

    static void drawPath(g40 drawScope, PathHolder path, long color, zd style, int blendMode, int mask) {
        g40.drawPathOffsetDefaults(drawScope, path, color, style, blendMode, mask);
    }

    static void drawRect(g40 drawScope, long color, long topLeft, long size, Paint2 style, int blendMode, int mask) {
        g40.drawRectColorDefaults(drawScope, color, topLeft, size, style, blendMode, mask);
    }

    static void drawBrushRect(g40 drawScope, PaintBrush brush, long topLeft, long size, float alpha, zd style, int blendMode, int mask) {
        g40.drawRectDefaults(drawScope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    static void drawRoundRect(g40 drawScope, long color, long topLeft, long size, long cornerRadius, zd style, int mask) {
        g40.drawRoundRectDefaults(drawScope, color, topLeft, size, cornerRadius, style, mask);
    }

    static void drawImage(g40 drawScope, BitmapResult image, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality, int mask) {
        g40.drawImageRectDefaults(drawScope, image, srcSize, dstOffset, dstSize, alpha, colorFilter, filterQuality, mask);
    }

    /** A filled circle (drawCircle with the defaults the mask names). */
    static void drawItem(g40 drawScope, long color, float radius, long center, zd style, int mask) {
        g40.drawCircleDefaults(drawScope, color, radius, center, style, mask);
    }
}
