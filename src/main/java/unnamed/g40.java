/*
 * Defines a draw scope: abstract primitives for arcs, circles, rects, round rects, paths, lines
 * and images, plus a default size and center read from the draw context. Each static helper takes
 * a bit mask in which every set bit replaces one argument with a default before the primitive is
 * called. The short-named statics pass their mask on unchanged. Offsets and sizes are two floats
 * packed into a long, the first in the high 32 bits and the second in the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface g40 extends wy {
    /**
     * Bit 2 sets the offset to 0, bit 4 sets alpha to 1 and bit 32 sets filter quality to 3; the
     * colour filter always passes through. A mask of 6 draws at offset 0 with alpha 1.
     */
    static void drawImageDefaults(g40 drawScope, BitmapResult bitmapResult, long j, float f, ColorFilterSpec colorFilter, int i, int i2) {
        if ((i2 & 2) != 0) {
            j = 0;
        }
        long offset = j;
        if ((i2 & 4) != 0) {
            f = 1.0f;
        }
        float alpha = f;
        int filterQuality = (i2 & 32) != 0 ? 3 : i;
        drawScope.drawImage(bitmapResult, offset, alpha, colorFilter, filterQuality);
    }

    void drawArc(long j, float f, float f2, long j2, long j3, zd style);

    void drawCircle(long j, float f, long j2, zd style);

    void drawRoundRect(long j, long j2, long j3, long j4, zd style);

    void drawCircleBrush(PaintBrush brush, float f, long j, zd style);

    void drawImage(BitmapResult bitmapResult, long j, float f, ColorFilterSpec colorFilter, int i);

    void drawImageRect(BitmapResult bitmapResult, long j, long j2, long j3, long j4, float f, ColorFilterSpec colorFilter, int i);

    void drawLine(long j, long j2, long j3, float f, int i, TaggedValue effect);

    void drawPath(PathHolder pathHolder, PaintBrush brush, float f, zd style, int i);

    void drawPathOffset(PathHolder pathHolder, long offset, float f, zd style, int i);

    void drawRect(PaintBrush brush, long j, long j2, float f, zd style, int i);

    void drawRectColor(long j, long j2, long j3, zd style, int i);

    /**
     * Both size and center come from the draw context's getTimestamp value; center passes that
     * value to halveSize.
     */
    default long getCenter() {
        return ComposeHelpers.halveSize(getDrawContext().getTimestamp());
    }

    NodeApplier getDrawContext();

    /** The draw context under its short name. */
    default NodeApplier G() {
        return getDrawContext();
    }

    default long getSize() {
        return getDrawContext().getTimestamp();
    }

    /** The size under its short name. */
    default long d() {
        return getSize();
    }

    LayoutDirection getLayoutDirection();

    /**
     * Bit 4 sizes the rect from the already-defaulted offset to the scope's far corner: a scope of
     * (100, 50) with offset (10, 5) gives (90, 45). Bit 8 sets alpha 1, bit 16 the UnitHolder
     * style and bit 64 quality 3.
     */
    static void drawRectDefaults(g40 drawScope, PaintBrush brush, long j, long j2, float f, zd style, int i, int i2) {
        if ((i2 & 2) != 0) {
            j = 0;
        }
        long offset = j;
        if ((i2 & 4) != 0) {
            j2 = subtractPacked(drawScope.getSize(), offset);
        }
        long size = j2;
        if ((i2 & 8) != 0) {
            f = 1.0f;
        }
        float alpha = f;
        zd style2 = (i2 & 16) != 0 ? UnitHolder.INSTANCE : style;
        int filterQuality = (i2 & 64) != 0 ? 3 : i;
        drawScope.drawRect(brush, offset, size, alpha, style2, filterQuality);
    }

    // Subtracts two sizes, each packed as two floats in one long.
    static long subtractPacked(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) - Float.intBitsToFloat((int) (j2 & 0xffffffffL));
        // The low half is masked so that the sign bits of a negative y do not overwrite the high
        // half, which holds x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Bit 4 sets alpha 1 and bit 8 the UnitHolder style. Filter quality has no argument: it is 3
     * with bit 32, else 0.
     */
    static void drawPathDefaults(g40 drawScope, PathHolder pathHolder, PaintBrush brush, float f, zd style, int i) {
        if ((i & 4) != 0) {
            f = 1.0f;
        }
        float alpha = f;
        zd style2 = (i & 8) != 0 ? UnitHolder.INSTANCE : style;
        int filterQuality = (i & 32) != 0 ? 3 : 0;
        drawScope.drawPath(pathHolder, brush, alpha, style2, filterQuality);
    }

    /**
     * The colour j always passes through. Offset, size, style and quality default as in
     * drawRectDefaults, with bit 16 picking UnitHolder over paint2.
     */
    static void drawRectColorDefaults(g40 drawScope, long j, long j2, long j3, Paint2 paint2, int i, int i2) {
        if ((i2 & 2) != 0) {
            j2 = 0;
        }
        long offset = j2;
        if ((i2 & 4) != 0) {
            j3 = subtractPacked(drawScope.getSize(), offset);
        }
        long size = j3;
        zd style = (i2 & 16) != 0 ? UnitHolder.INSTANCE : paint2;
        int filterQuality = (i2 & 64) != 0 ? 3 : i;
        drawScope.drawRectColor(j, offset, size, style, filterQuality);
    }

    static void drawCircleDefaults(g40 drawScope, long j, float f, long j2, zd style, int i) {
        // Bit 2 makes the radius half the smaller side, so a (200, 100) scope gives 50. Bit 4 uses
        // the scope's centre and bit 16 the UnitHolder style.
        float radius = (i & 2) != 0 ? FloatPair.minDimension(drawScope.getSize()) / 2.0f : f;
        long center = (i & 4) != 0 ? drawScope.getCenter() : j2;
        zd style2 = (i & 16) != 0 ? UnitHolder.INSTANCE : style;
        drawScope.drawCircle(j, radius, center, style2);
    }

    /**
     * The source offset is always 0L. Bit 4 takes the source size from the bitmap, so 64 by 32
     * packs to 64 << 32 | 32. Bit 16 then copies that source size as the destination size, so a
     * mask of 20 draws the whole bitmap at its own size. Bit 8 zeroes the destination offset, 32
     * sets alpha 1, 128 drops the filter and 512 sets quality 1.
     */
    static void drawImageRectDefaults(g40 drawScope, BitmapResult bitmapResult, long j, long j2, long j3, float f, ColorFilterSpec colorFilter, int i, int i2) {
        if ((i2 & 4) != 0) {
            // Packs the bitmap's width and height into one long.
            int width = bitmapResult.bitmap.getWidth();
            j = bitmapResult.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
        }
        long srcSize = j;
        if ((i2 & 8) != 0) {
            j2 = 0;
        }
        long dstOffset = j2;
        if ((i2 & 16) != 0) {
            j3 = srcSize;
        }
        long dstSize = j3;
        if ((i2 & 32) != 0) {
            f = 1.0f;
        }
        float alpha = f;
        ColorFilterSpec colorFilter2 = (i2 & 128) != 0 ? null : colorFilter;
        int filterQuality = (i2 & 512) != 0 ? 1 : i;
        drawScope.drawImageRect(bitmapResult, 0L, srcSize, dstOffset, dstSize, alpha, colorFilter2, filterQuality);
    }

    static void drawLineDefaults(g40 drawScope, long j, long j2, long j3, float f, TaggedValue taggedValue, int i) {
        // There is no cap argument: bit 16 gives cap 0 and its absence gives cap 1. Bit 8 sets the
        // width to 0 and bit 32 drops the path effect.
        float strokeWidth = (i & 8) != 0 ? 0.0f : f;
        int cap = (i & 16) != 0 ? 0 : 1;
        TaggedValue sizeMultiplier = (i & 32) != 0 ? null : taggedValue;
        drawScope.drawLine(j, j2, j3, strokeWidth, cap, sizeMultiplier);
    }

    static void drawPathOffsetDefaults(g40 drawScope, PathHolder pathHolder, long j, zd style, int i, int i2) {
        long offset = j;
        // There is no alpha argument: alpha is 1 with bit 4 and 0.55 without it. The long j is
        // always used as the offset.
        float alpha = (i2 & 4) != 0 ? 1.0f : 0.55f;
        zd style2 = (i2 & 8) != 0 ? UnitHolder.INSTANCE : style;
        int filterQuality = (i2 & 32) != 0 ? 3 : i;
        drawScope.drawPathOffset(pathHolder, offset, alpha, style2, filterQuality);
    }

    /**
     * Draws straight on the delegate's canvas rather than through drawRoundRect. Offset (10, 20)
     * with size (30, 40) gives left 10, top 20, right 40, bottom 60, and j3 supplies the x and y
     * corner radii. Bits 2, 4 and 32 default the offset, size and style; the paint uses alpha 1
     * and no filter.
     */
    static void drawRoundRectBrushDefaults(DelegatingDrawScope delegatingDrawScope, PaintBrush brush, long j, long j2, long j3, zd style, int i) {
        if ((i & 2) != 0) {
            j = 0;
        }
        long offset = j;
        if ((i & 4) != 0) {
            j2 = subtractPacked(delegatingDrawScope.delegate.getSize(), offset);
        }
        long size = j2;
        if ((i & 32) != 0) {
            style = UnitHolder.INSTANCE;
        }
        PaintingDrawScope paintingDrawScope = delegatingDrawScope.delegate;
        DrawCanvas canvas = paintingDrawScope.state.canvas;
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        canvas.drawRoundRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left,
                Float.intBitsToFloat((int) (size & 0xffffffffL)) + top,
                Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 0xffffffffL)),
                paintingDrawScope.configurePaint(brush, style, 1.0f, null, 3, 1));
    }

    /**
     * Colour j and corner radius j4 pass through; bits 2, 4 and 16 default the top-left, size and
     * style as in the other helpers.
     */
    static void drawRoundRectDefaults(g40 drawScope, long j, long j2, long j3, long j4, zd style, int i) {
        if ((i & 2) != 0) {
            j2 = 0;
        }
        long topLeft = j2;
        if ((i & 4) != 0) {
            j3 = subtractPacked(drawScope.getSize(), topLeft);
        }
        long size = j3;
        zd style2 = (i & 16) != 0 ? UnitHolder.INSTANCE : style;
        drawScope.drawRoundRect(j, topLeft, size, j4, style2);
    }

    /** Short names of the helpers above, as some callers use them. */
    static void X(g40 drawScope, long color, long topLeft, long size, Paint2 style, int blendMode, int mask) {
        drawRectColorDefaults(drawScope, color, topLeft, size, style, blendMode, mask);
    }

    /** The same on Compose's own draw scope (what Canvas hands its lambda), through DrawScopes. */
    static void X(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, long color, long topLeft, long size, Paint2 style, int blendMode, int mask) {
        DrawScopes.drawRect(drawScope, color, topLeft, size, DrawScope.composeStyle(style), blendMode, mask);
    }

    static void o0(g40 drawScope, long color, long start, long end, float strokeWidth, TaggedValue pathEffect, int mask) {
        drawLineDefaults(drawScope, color, start, end, strokeWidth, pathEffect, mask);
    }

    static void i0(g40 drawScope, long color, float radius, long center, zd style, int mask) {
        drawCircleDefaults(drawScope, color, radius, center, style, mask);
    }

    static void s(g40 drawScope, PathHolder path, long color, zd style, int blendMode, int mask) {
        drawPathOffsetDefaults(drawScope, path, color, style, blendMode, mask);
    }

    static void j0(g40 drawScope, BitmapResult image, long srcOffset, long srcSize, long dstOffset, float alpha, ColorFilterSpec colorFilter, int filterQuality, int mask) {
        drawImageRectDefaults(drawScope, image, srcOffset, srcSize, dstOffset, alpha, colorFilter, filterQuality, mask);
    }

    static void t0(DelegatingDrawScope drawScope, PaintBrush brush, long topLeft, long size, long cornerRadius, zd style, int mask) {
        drawRoundRectBrushDefaults(drawScope, brush, topLeft, size, cornerRadius, style, mask);
    }

    static void T(g40 drawScope, PathHolder path, PaintBrush brush, float alpha, zd style, int mask) {
        drawPathDefaults(drawScope, path, brush, alpha, style, mask);
    }

    static void H0(g40 drawScope, BitmapResult image, long topLeft, float alpha, ColorFilterSpec colorFilter, int blendMode, int mask) {
        drawImageDefaults(drawScope, image, topLeft, alpha, colorFilter, blendMode, mask);
    }

    static void K0(g40 drawScope, PaintBrush brush, long topLeft, long size, float alpha, zd style, int blendMode, int mask) {
        drawRectDefaults(drawScope, brush, topLeft, size, alpha, style, blendMode, mask);
    }
}
