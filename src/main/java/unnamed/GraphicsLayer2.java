/*
 * Keeps the drawing properties of one graphics layer together with the Android RenderNode that
 * shows them. Callers change the public fields and then call the matching update or apply method,
 * which works out the node setting from those fields and pushes it to the node. Clipping,
 * compositing, pivot and position each have their own method. The size and pivot are longs that
 * pack two floats, width or x in the high half and height or y in the low half.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer2 {
    public int insetBottom;
    public boolean clipsToBounds;
    public boolean clipsToOutline;
    /**
     * updatePosition reads this value as the node's horizontal origin.
     */
    public int top;
    /**
     * updatePosition reads this value as the node's vertical origin.
     */
    public int bottom;
    public BlurEffectSpec renderEffect;
    public Paint layerPaint;
    public Matrix matrix;
    public boolean hasOutline;
    public LayerColorFilter colorFilter;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public boolean clip;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public final OutlineHelper outlineHelper;
    public final PaintingDrawScope drawScope;
    /** The draw scope as the layer records its content through it. */
    public final DrawScopeHandle drawParams;
    public final RenderNode renderNode;
    /**
     * Packed width and height as raw float bits; it starts at 0, which means zero by zero.
     */
    public long size;
    public float alpha;
    public int blendMode;
    public long pivot;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;
    /**
     * 0 is the default, 1 turns on the compositing layer, and 2 turns it off and marks the node as
     * having no overlapping rendering.
     */
    public byte compositingStrategy;

    public GraphicsLayer2() {
        OutlineHelper helper = new OutlineHelper();
        DrawScopeHandle scope = new DrawScopeHandle();
        this.outlineHelper = helper;
        this.drawScope = scope;
        this.drawParams = scope;
        this.renderNode = new RenderNode("graphicsLayer");
        this.size = 0L;
        this.renderNode.setClipToBounds(false);
        // Runs before layerPaint is set, so the initial strategy is applied with a null paint.
        this.applyCompositingStrategy(this.renderNode, 0);
        this.alpha = 1.0f;
        // Value 3 is the one blend mode that lets updateCompositingStrategy keep a strategy other
        // than 1.
        this.blendMode = 3;
        // a packed pair of NaN floats marks an unset pivot
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.spotShadowColor = this.ambientShadowColor = UnsetPoint.DEFAULT;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }

    public final void updateClipping() {
        // The node clips to its bounds only when clip is on and there is no outline, and to its
        // outline only when both are on. Each node call runs only if that flag actually changed.
        boolean bl = this.clip && !this.hasOutline;
        boolean bl2 = this.clip && this.hasOutline;
        if (bl != this.clipsToBounds) {
            this.clipsToBounds = bl;
            this.renderNode.setClipToBounds(bl);
        }
        if (bl2 == this.clipsToOutline) return;
        this.clipsToOutline = bl2;
        this.renderNode.setClipToOutline(bl2);
    }

    /**
     * Any value other than 1 or 2 is handled like 0: no compositing layer, with overlapping
     * rendering left on.
     */
    public final void applyCompositingStrategy(RenderNode renderNode, int n) {
        Paint paint = this.layerPaint;
        if (n == 1) {
            renderNode.setUseCompositingLayer(true, paint);
            renderNode.setHasOverlappingRendering(true);
            return;
        }
        if (n == 2) {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void updateCompositingStrategy() {
        byte by = this.compositingStrategy;
        RenderNode renderNode = this.renderNode;
        // A blend mode other than 3, a color filter or a render effect forces strategy 1, as does
        // strategy 1 itself; otherwise the stored strategy is used.
        if (by != 1 && this.blendMode == 3 && this.colorFilter == null && this.renderEffect == null) {
            this.applyCompositingStrategy(renderNode, by);
        } else {
            this.applyCompositingStrategy(renderNode, 1);
        }
    }

    public final void updatePivot() {
        long l = this.pivot;
        RenderNode renderNode = this.renderNode;
        // The mask clears both sign bits, so a NaN pair of either sign counts as unset. An unset
        // pivot sits at the center of the size, shifted by the insets: for example, width 100,
        // height 40, insetLeft 8 and insetTop 4 give a pivot of (58, 24).
        if ((0x7FFFFFFF7FFFFFFFL & l) == 9205357640488583168L) {
            long l2 = this.size;
            int n = (int)(l2 >> 32);
            float f = 2.0f;
            renderNode.setPivotX(Float.intBitsToFloat(n) / 2.0f + (float)this.insetLeft);
            int n2 = (int)(l2 & 0xFFFFFFFFL);
            f = Float.intBitsToFloat(n2) / f;
            int n3 = this.insetTop;
            renderNode.setPivotY(f + (float)n3);
            return;
        }
        // An explicit pivot is used as given, shifted only by the left and top insets.
        int n = (int)(l >> 32);
        renderNode.setPivotX(Float.intBitsToFloat(n) + (float)this.insetLeft);
        int n4 = (int)(this.pivot & 0xFFFFFFFFL);
        renderNode.setPivotY(Float.intBitsToFloat(n4) + (float)this.insetTop);
    }

    public final void updatePosition() {
        // Example: with top 10, bottom 5, insetLeft 2, insetTop 3, size 100 by 40, insetRight 2
        // and insetBottom 3, the node is placed at left 8, top 2, right 112, bottom 48.
        int left = this.top;
        int n3 = left - this.insetLeft;
        int n6 = this.bottom - this.insetTop;
        // The float width and height are truncated to int before the right and bottom insets are
        // added.
        int n10 = left + (int)Float.intBitsToFloat((int)(this.size >> 32)) + this.insetRight;
        int n12 = this.bottom + (int)Float.intBitsToFloat((int)(this.size & 0xFFFFFFFFL)) + this.insetBottom;
        this.renderNode.setPosition(n3, n6, n10, n12);
    }

    /** The compositing strategy (or blend mode) changed: the node's layer is set again. */
    public final void applyRenderMode() {
        updateCompositingStrategy();
    }

    /** The pivot (or the size it defaults from) changed. */
    public final void applyPivot() {
        updatePivot();
    }

    /** The position or size changed: the node is placed again. */
    public final void applySize() {
        updatePosition();
    }
}
