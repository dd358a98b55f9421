package unnamed;

/**
 * Another name of the drawing scope g40, with g40's static *Defaults helpers under the names the
 * callers use. It joins g40's other names (Canvas2, DrawSurface, ContentDrawScope, DrawContext), so a scope
 * that implements it can be cast to any of them. drawOvalDefaults fills in topLeft (bit 2), size
 * (bit 4) and style (bit 16) the same way and draws the oval as a full-turn arc.
 */
public interface DrawScope extends g40, Canvas2, DrawSurface, ContentDrawScope, j90, DrawContext {
    /**
     * The helpers below on Compose's own draw scope, which the draw modifiers and Canvas hand their lambdas:
     * the same defaults by mask, drawn through DrawScopes with the app style as Compose's (a Paint2 is a stroke,
     * anything else fills).
     */
    static androidx.compose.ui.graphics.drawscope.DrawStyle composeStyle(zd style) {
        if (style instanceof Paint2) {
            Paint2 stroke = (Paint2) style;
            return DrawScopes.stroke(stroke.width, stroke.miter, stroke.cap, stroke.join);
        }
        return DrawScopes.fill();
    }

    static void drawCircle(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, long color, float radius, long center, zd style, int mask) {
        DrawScopes.drawCircle(drawScope, color, radius, center, composeStyle(style), mask);
    }

    static void drawCircleDefaults(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, long color, float radius, long center, zd style, int mask) {
        drawCircle(drawScope, color, radius, center, style, mask);
    }

    static void i0(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, long color, float radius, long center, zd style, int mask) {
        drawCircle(drawScope, color, radius, center, style, mask);
    }

    static void drawOvalDefaults(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, long color, long topLeft, long size, zd style, int blendMode, int mask) {
        DrawScopes.drawOval(drawScope, color, topLeft, size, composeStyle(style), mask);
    }

    static void drawOvalDefaults(g40 drawScope, long color, long topLeft, long size, zd style, int blendMode, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        long ovalSize = (mask & 4) != 0 ? g40.subtractPacked(drawScope.getSize(), offset) : size;
        zd ovalStyle = (mask & 16) != 0 ? UnitHolder.INSTANCE : style;
        drawScope.drawArc(color, 0.0f, 360.0f, offset, ovalSize, ovalStyle);
    }

    static void drawCircleDefaults(g40 drawScope, long color, float radius, long center, zd style, int mask) {
        g40.drawCircleDefaults(drawScope, color, radius, center, style, mask);
    }

    static void drawCircle(g40 drawScope, long color, float radius, long center, zd style, int mask) {
        g40.drawCircleDefaults(drawScope, color, radius, center, style, mask);
    }

    static void drawCircle$default(g40 drawScope, long color, float radius, long center, zd style, int mask) {
        g40.drawCircleDefaults(drawScope, color, radius, center, style, mask);
    }

    static void i0(g40 drawScope, long color, float radius, long center, zd style, int mask) {
        g40.drawCircleDefaults(drawScope, color, radius, center, style, mask);
    }

    static void drawLineDefaults(g40 drawScope, long color, long start, long end, float strokeWidth, TaggedValue pathEffect, int mask) {
        g40.drawLineDefaults(drawScope, color, start, end, strokeWidth, pathEffect, mask);
    }

    /** The same for a style held as a PaintStyle (BoxDrawAction): the styles drawn are zd's fill and stroke. */
    static void drawRectDefaults(g40 drawScope, PaintBrush brush, long topLeft, long size, float alpha, PaintStyle style, int blendMode, int mask) {
        drawRectDefaults(drawScope, brush, topLeft, size, alpha, (zd) style, blendMode, mask);
    }

    static void drawRectDefaults(g40 drawScope, PaintBrush brush, long topLeft, long size, float alpha, zd style, int blendMode, int mask) {
        g40.drawRectDefaults(drawScope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    static void drawRect(g40 drawScope, long color, long topLeft, long size, Paint2 style, int blendMode, int mask) {
        g40.drawRectColorDefaults(drawScope, color, topLeft, size, style, blendMode, mask);
    }

    static void drawRect$default(g40 drawScope, long color, long topLeft, long size, long cornerRadius, zd style, int mask) {
        g40.drawRoundRectDefaults(drawScope, color, topLeft, size, cornerRadius, style, mask);
    }

    static void drawRectOffsetDefaults(g40 drawScope, long color, long topLeft, long size, long cornerRadius, zd style, int mask) {
        g40.drawRoundRectDefaults(drawScope, color, topLeft, size, cornerRadius, style, mask);
    }

    static void drawPath(g40 drawScope, PathHolder path, PaintBrush brush, float alpha, zd style, int mask) {
        g40.drawPathDefaults(drawScope, path, brush, alpha, style, mask);
    }

    static void T(g40 drawScope, PathHolder path, PaintBrush brush, float alpha, zd style, int mask) {
        g40.drawPathDefaults(drawScope, path, brush, alpha, style, mask);
    }

    static void drawPathDefaults(g40 drawScope, PathHolder path, long color, zd style, int blendMode, int mask) {
        g40.drawPathOffsetDefaults(drawScope, path, color, style, blendMode, mask);
    }

    static void drawPath$default(g40 drawScope, PathHolder path, long color, zd style, int blendMode, int mask) {
        g40.drawPathOffsetDefaults(drawScope, path, color, style, blendMode, mask);
    }

    static void drawPathOffsetDefaults(g40 drawScope, PathHolder path, long color, zd style, int blendMode, int mask) {
        g40.drawPathOffsetDefaults(drawScope, path, color, style, blendMode, mask);
    }

    static void drawImageRectDefaults(g40 drawScope, BitmapResult image, long srcOffset, long srcSize, long dstOffset, float alpha, ColorFilterSpec colorFilter, int filterQuality, int mask) {
        g40.drawImageRectDefaults(drawScope, image, srcOffset, srcSize, dstOffset, alpha, colorFilter, filterQuality, mask);
    }

    static void drawImage$default(g40 drawScope, BitmapResult image, long topLeft, float alpha, ColorFilterSpec colorFilter, int blendMode, int mask) {
        g40.drawImageDefaults(drawScope, image, topLeft, alpha, colorFilter, blendMode, mask);
    }
}
