package unnamed;

/**
 * The app's drawing scope (g40) under the short name some painters cast to, with the *Defaults
 * draw helpers under the short names they call: M a rounded rectangle, P a path in one colour, U a
 * rectangle with a brush, b0 a rectangle in one colour and f0 a line. DrawScope, which every scope
 * implements, extends it.
 */
public interface j90 extends g40 {
    static void M(g40 drawScope, long color, long topLeft, long size, long cornerRadius, zd style, int mask) {
        g40.drawRoundRectDefaults(drawScope, color, topLeft, size, cornerRadius, style, mask);
    }

    /** style is the app's zd, or a StrokeStyle (the library stroke), which is drawn as a Paint2 of its width and miter. */
    static void P(g40 drawScope, PathHolder path, long color, Object style, int blendMode, int mask) {
        zd drawStyle;
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            drawStyle = new Paint2(stroke.getWidth(), stroke.stroke.getMiter(), 0, 0, null, 28);
        } else {
            drawStyle = (zd) style;
        }
        DrawScope.drawPathDefaults(drawScope, path, color, drawStyle, blendMode, mask);
    }

    static void U(g40 drawScope, PaintBrush brush, long topLeft, long size, float alpha, zd style, int blendMode, int mask) {
        DrawScope.drawRectDefaults(drawScope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    static void b0(g40 drawScope, long color, long topLeft, long size, Paint2 style, int blendMode, int mask) {
        g40.X(drawScope, color, topLeft, size, style, blendMode, mask);
    }

    static void f0(g40 drawScope, long color, long start, long end, float strokeWidth, TaggedValue pathEffect, int mask) {
        g40.o0(drawScope, color, start, end, strokeWidth, pathEffect, mask);
    }
}
