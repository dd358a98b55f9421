/*
 * Draws a blurred shadow for a shape by rendering it into an offscreen bitmap that is reused
 * across calls. drawShadow first turns the shape into either a path or rounded-rect radii, then
 * picks the tint paint. It rebuilds the bitmap only when size, layout direction or density differ
 * from the last build, and then draws the bitmap shifted up and left by spread plus blur. These
 * fields carry that cache between calls, so one painter serves one shape and style.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

public final class ShadowPainter {
    public long color;
    public final PaintHolder paint;
    public long cachedSize;
    public final ShadowStyle offset;
    public TextDirection layoutDirection;
    public float density;
    public final JsonBuilder shape;
    public long lastSize;
    public TintFilter cachedPaint;
    public BitmapResult cachedImage;
    public PathHolder path;

    public ShadowPainter(ShadowStyle shadowStyle, JsonBuilder shape) {
        this.shape = shape;
        this.color = ColorValue.DEFAULT;
        this.cachedSize = 0L;
        // lastSize starts at the same constant the rebuild check tests for, so the first
        // drawShadow call always builds the bitmap.
        this.lastSize = 9205357640488583168L;
        this.layoutDirection = TextDirection.Ltr;
        this.density = 1.0f;
        this.offset = shadowStyle;
        this.paint = PaintFactory.create();
    }

    public final void drawShadow(DrawScope drawScope, TintFilter paint, long size, long color, float alpha, int flags) {
        JsonBuilder shape = this.shape;
        // A CanvasSize gives its path, and a uniform rounded rect gives only its top-left radius.
        // A non-uniform rect gives its cached path. A KeyModifierElement gives neither, so it
        // draws with zero radii. Any other shape reaches throwKsPlain and draws nothing.
        if (shape instanceof CanvasSize) {
            this.path = ((CanvasSize) shape).canvas;
            this.cachedSize = 0L;
        } else if (shape instanceof CachedRectNode) {
            CachedRectNode rectNode = (CachedRectNode) shape;
            RoundedRectSpec rect = rectNode.rect;
            if (rect.isUniform()) {
                this.path = null;
                this.cachedSize = rect.topLeftRadius;
            } else {
                this.path = rectNode.cache;
                this.cachedSize = 0L;
            }
        } else {
            if (!(shape instanceof KeyModifierElement)) {
                ExceptionThrower.throwKsPlain();
                return;
            }
            this.path = null;
            this.cachedSize = 0L;
        }

        TintFilter shadowPaint;
        // An explicit paint wins. Otherwise a color of 16L means no tint paint, and any other
        // color reuses the cached TintFilter until the color changes.
        if (paint != null) {
            shadowPaint = paint;
        } else if (color != 16L) {
            shadowPaint = this.cachedPaint;
            if (shadowPaint == null || !PackedLongs.equal(this.color, color)) {
                shadowPaint = new TintFilter(color, 5);
                this.color = color;
                this.cachedPaint = shadowPaint;
            }
        } else {
            shadowPaint = null;
        }

        ShadowStyle offset = this.offset;
        // The shadow bitmap is only rebuilt when size, layout direction or density changed.
        if (this.lastSize == 9205357640488583168L || !FloatPair.isEqual(this.lastSize, size) || this.layoutDirection != drawScope.getLayoutDirection() || this.density != drawScope.getDensity()) {
            // Path and radii are refreshed on every call, but the bitmap built from them is kept
            // while size, layout direction and density stay the same.
            long cachedSize = this.cachedSize;
            PathHolder path = this.path;
            float blur = drawScope.toPx(offset.radius);
            float spread = drawScope.toPx(offset.spread);
            PaintHolder blurPaint = this.paint;
            BitmapResult bitmapResult;
            if (path != null) {
                float stroke = spread * 2.0f;
                // Padding adds blur and spread on each side, and ceil rounds fractional sizes up.
                // For example, a size of 100 by 50 with blur 4 and spread 3 gives padding 14 and a
                // 114 by 64 bitmap.
                float padding = (blur * 2.0f) + stroke;
                float width = Float.intBitsToFloat((int) (size >> 32)) + padding;
                float height = Float.intBitsToFloat((int) (size & 4294967295L)) + padding;
                bitmapResult = ContextUtils.createBitmap((int) ((float) Math.ceil(width)), (int) ((float) Math.ceil(height)), 1);
                AndroidCanvasWrapper canvas = CanvasFactory.from(bitmapResult);
                if (spread > 0.0f) {
                    // The path is shifted by spread plus blur (7 in that example) and drawn twice;
                    // the second pass sets the stroke width to twice the spread.
                    float shift = spread + blur;
                    canvas.translate(shift, shift);
                    ShadowPaints.configure(blurPaint, blur > 0.0f ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    canvas.drawPath(path, blurPaint);
                    ShadowPaints.configure(blurPaint, blur > 0.0f ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null, 3);
                    blurPaint.setStrokeWidth(stroke);
                    canvas.drawPath(path, blurPaint);
                } else {
                    ShadowPaints.configure(blurPaint, blur > 0.0f ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    canvas.translate(blur, blur);
                    canvas.drawPath(path, blurPaint);
                }
            } else {
                float padding = (spread * 2.0f) + (blur * 2.0f);
                float width = Float.intBitsToFloat((int) (size >> 32)) + padding;
                float height = Float.intBitsToFloat((int) (size & 4294967295L)) + padding;
                bitmapResult = ContextUtils.createBitmap((int) ((float) Math.ceil(width)), (int) ((float) Math.ceil(height)), 1);
                AndroidCanvasWrapper canvas = CanvasFactory.from(bitmapResult);
                // The rect is inset by blur from every bitmap edge. In the same example it spans
                // 4,4 to 110,60, which is the size plus spread on each side, with corners from the
                // cached radii.
                float right = width - blur;
                float bottom = height - blur;
                float radiusX = Float.intBitsToFloat((int) (cachedSize >> 32));
                float radiusY = Float.intBitsToFloat((int) (cachedSize & 4294967295L));
                ShadowPaints.configure(blurPaint, blur > 0.0f ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null, 11);
                canvas.canvas.drawRoundRect(blur, blur, right, bottom, radiusX, radiusY, blurPaint.paint);
            }
            this.cachedImage = bitmapResult;
            this.lastSize = size;
            this.layoutDirection = drawScope.getLayoutDirection();
            this.density = drawScope.getDensity();
        }
        BitmapResult cachedImage = this.cachedImage;
        if (cachedImage != null) {
            float radius = drawScope.toPx(offset.radius);
            float shift = -(drawScope.toPx(offset.spread) + radius);
            // The negative shift (-7 in the example) cancels the padding, so the bitmap's copy of
            // the shape lands on the draw origin. alpha, flags and the chosen paint, which may be
            // null, pass straight through.
            DrawScope.drawImage$default(drawScope, cachedImage, ((long) Float.floatToRawIntBits(shift) << 32) | (Float.floatToRawIntBits(shift) & 4294967295L), alpha, shadowPaint, flags, 8);
        }
    }
}
