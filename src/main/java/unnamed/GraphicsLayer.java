/*
 * Keeps the drawing state of one layer and pushes it to the RenderNode of its host: outline,
 * clipping, alpha, blend, pivot, blur and position. recordContent points the host's canvas wrapper
 * at the node's recording canvas and runs drawer. drawLayer runs drawBlock and releases a
 * reference on each child layer that is left over afterwards. releaseLayer frees the children and
 * the display list of an attached layer that no longer has references. Setters that change the
 * outline mark it dirty and call updateOutline, which rebuilds only while dirty is set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.os.Build;
import androidx.collection.MutableScatterSet;

public class GraphicsLayer implements LayerHandle {
    public final ChildLayerRefs layerRefs;
    public final GraphicsLayer2 host;
    public boolean isAttached;
    public boolean outlineNeedsClip;
    public RectF outlineBounds;
    public boolean dirty = true;
    /**
     * While size holds this sentinel, outline code uses lastSize in its place. transformOrigin
     * starts with the same sentinel.
     */
    public long size = 9205357640488583168L;
    /**
     * offset packs the outline's left edge as float bits in the upper 32 bits and its top edge in
     * the lower 32 bits.
     */
    public long offset = 0;
    public Density density = new DensityImpl(1.0f, 1.0f);
    public TextDirection layoutDirection = TextDirection.Ltr;
    public Transformer drawBlock = ValueConverter2.OFFSET_TO_INT_PAIR;
    public final LayerDrawBlock drawer = new LayerDrawBlock(this, (byte) 5);
    /**
     * Counts the references other layers hold on this one; releaseLayer does nothing while it is
     * above zero.
     */
    public int layerRefCount = 0;
    public float cornerRadius = 0.0f;
    public PathHolder shape = null;
    public Outline outline = null;
    public LayerPathEffect pathEffect;
    public DrawScopeHandle drawParams = null;
    public CanvasHelpers cachedShape = null;
    public boolean clipping = false;
    public int offsetX = 0;
    public int offsetY = 0;
    public int TranslationX = 0;
    public int TranslationY = 0;
    public long topLeft = 0L;
    public long lastSize = 0L;
    public PathHolder lastShape = null;
    public long transformOrigin = 9205357640488583168L;

    static {
        StringUtils.areEqual(Build.FINGERPRINT, "robolectric");
    }

    public GraphicsLayer(GraphicsLayer2 host) {
        this.host = host;
        this.layerRefs = new ChildLayerRefs();
        // The host starts with clipping off, matching the initial value of clipping.
        host.clip = this.clipping;
        host.updateClipping();
    }

    public final void updateOutline() {
        RenderNode renderNode = this.host.renderNode;
        // Nothing is rebuilt unless a setter marked the outline dirty. The flag is cleared
        // afterwards on every path.
        if (this.dirty) {
            boolean clip = this.clipping;
            // An outline is needed only to clip or to cast a shadow; otherwise the node's outline
            // is removed.
            if (clip || this.host.shadowElevation > 0.0f) {
                PathHolder pathHolder = this.shape;
                if (pathHolder != null) {
                    Path path = pathHolder.path;
                    RectF rectF = this.outlineBounds;
                    if (rectF == null) {
                        rectF = new RectF();
                        this.outlineBounds = rectF;
                    }
                    // The path bounds are written into a RectF that is reused across calls.
                    path.computeBounds(rectF, false);
                    Outline outline = this.outline;
                    if (outline == null) {
                        outline = new Outline();
                        this.outline = outline;
                    }
                    // Below API 29 only a convex path can be set as an outline. A concave path
                    // leaves the outline empty and is clipped by path instead.
                    boolean concave = Build.VERSION.SDK_INT < 29 && !path.isConvex();
                    // API 30 and later accept any path, so the convexity check there never
                    // applies.
                    if (Build.VERSION.SDK_INT >= 30) {
                        outline.setPath(path);
                    } else if (!concave) {
                        outline.setConvexPath(path);
                    } else {
                        outline.setEmpty();
                    }
                    // The outline is shifted by offsetX and offsetY, the same shift
                    // setSizeAndRadius adds to the offset.
                    outline.offset(this.offsetX, this.offsetY);
                    // The flag is set when the outline cannot do the clipping itself, either
                    // because it was left empty or because canClip is false.
                    this.outlineNeedsClip = concave || !outline.canClip();
                    this.shape = pathHolder;
                    outline.setAlpha(this.host.alpha);
                    rectF.width();
                    rectF.height();
                    renderNode.setOutline(outline);
                    this.host.hasOutline = true;
                    this.host.updateClipping();
                    // When clipping was asked for but the outline cannot clip, the node's clip is
                    // turned off and its display list is discarded, so the next recording starts
                    // fresh.
                    if (this.outlineNeedsClip && clip) {
                        this.host.clip = false;
                        this.host.updateClipping();
                        renderNode.discardDisplayList();
                    } else {
                        this.host.clip = clip;
                        this.host.updateClipping();
                    }
                } else {
                    this.host.clip = clip;
                    this.host.updateClipping();
                    Outline outline2 = this.outline;
                    if (outline2 == null) {
                        outline2 = new Outline();
                        this.outline = outline2;
                    }
                    // With no explicit size set, the outline follows the layer's last size.
                    long outlineSize = this.size;
                    if (outlineSize == 9205357640488583168L) {
                        outlineSize = BaseEntry.toSize(this.lastSize);
                    }
                    float left = Float.intBitsToFloat((int) (this.offset >> 32));
                    float top = Float.intBitsToFloat((int) (this.offset & 4294967295L));
                    // Edges are rounded to whole pixels. For example, offset (10.4, 5.6) with size
                    // (100, 50) gives the round rect 10, 6, 110, 56.
                    outline2.setRoundRect(Math.round(left), Math.round(top), Math.round(Float.intBitsToFloat((int) (outlineSize >> 32)) + left), Math.round(Float.intBitsToFloat((int) (outlineSize & 4294967295L)) + top), this.cornerRadius);
                    outline2.setAlpha(this.host.alpha);
                    renderNode.setOutline(outline2);
                    this.host.hasOutline = true;
                    this.host.updateClipping();
                }
            } else {
                // The outline is removed and the clip is turned off, in that order, with the
                // clipping state refreshed after each step.
                this.host.clip = false;
                this.host.updateClipping();
                renderNode.setOutline(null);
                this.host.hasOutline = false;
                this.host.updateClipping();
            }
        }
        this.dirty = false;
    }

    public final void releaseLayer() {
        // A layer is released only while it is attached and unreferenced. Each child first loses
        // one reference and is then asked to release, so a child that other layers still reference
        // survives.
        if (this.isAttached && this.layerRefCount == 0) {
            ChildLayerRefs refs = this.layerRefs;
            GraphicsLayer child = refs.child;
            if (child != null) {
                child.layerRefCount--;
                child.releaseLayer();
                refs.child = null;
            }
            MutableScatterSet children = refs.children;
            if (children != null) {
                // Walk the occupied slots of the packed set and release each child layer.
                Object[] elements = children.elements;
                long[] metadata = children.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        // Each metadata word covers eight slots, one byte per slot.
                        long word = metadata[group];
                        // The mask test skips a group with no occupied slot without looking at its
                        // bytes.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group but the last gives 8 slots. The last group, where group
                            // equals lastIndex, gives 7, and the break below then ends the walk.
                            int slots = 8 - ((~(group - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A low byte below 128 marks an occupied slot; shifting the word
                                // by 8 moves on to the next slot.
                                if ((255 & word) < 128) {
                                    GraphicsLayer layer = (GraphicsLayer) elements[(group << 3) + slot];
                                    layer.layerRefCount--;
                                    layer.releaseLayer();
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                // The set is emptied so the same children are not released twice.
                children.clear();
            }
            // Dropping the display list frees the recorded drawing of this layer.
            this.host.renderNode.discardDisplayList();
        }
    }

    public final void drawLayer(DrawScope drawScope) {
        ChildLayerRefs refs = this.layerRefs;
        // Before drawing, the current child and child set are moved into the previous fields.
        // Whatever is still in them after drawBlock has run loses one reference.
        refs.previousChild = refs.child;
        MutableScatterSet children = refs.children;
        if (children != null && children.isNotEmpty()) {
            MutableScatterSet previousChildren = refs.previousChildren;
            if (previousChildren == null) {
                MutableScatterSet emptySet = SetDefaults.emptySet;
                previousChildren = new MutableScatterSet();
                // The previous set is created on first use and then kept and reused.
                refs.previousChildren = previousChildren;
            }
            previousChildren.addAll(children);
            children.clear();
        }
        // recording stays true only while drawBlock runs.
        refs.recording = true;
        this.drawBlock.transform(drawScope);
        refs.recording = false;
        GraphicsLayer previousChild = refs.previousChild;
        // The previous child loses one reference and is asked to release.
        if (previousChild != null) {
            previousChild.layerRefCount--;
            previousChild.releaseLayer();
        }
        MutableScatterSet staleChildren = refs.previousChildren;
        if (staleChildren != null && staleChildren.isNotEmpty()) {
            // Release the child layers that were not drawn again.
            Object[] elements = staleChildren.elements;
            long[] metadata = staleChildren.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        int slots = 8 - ((~(group - lastIndex)) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((255 & word) < 128) {
                                GraphicsLayer layer = (GraphicsLayer) elements[(group << 3) + slot];
                                layer.layerRefCount--;
                                layer.releaseLayer();
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    } else {
                        group++;
                    }
                }
            }
            // Clearing the set leaves it empty for the next call to drawLayer.
            staleChildren.clear();
        }
    }

    public final CanvasHelpers getOutlineShape() {
        CanvasHelpers shapeCache = this.cachedShape;
        PathHolder pathHolder = this.shape;
        // The shape is cached until setSizeAndRadius or setPathShape clears it.
        if (shapeCache != null) {
            return shapeCache;
        }
        // A path shape takes precedence over the rectangle fields.
        if (pathHolder != null) {
            this.cachedShape = new CanvasSize(pathHolder);
        } else {
            long outlineSize = this.size;
            // As in updateOutline, an unset size falls back to lastSize.
            if (outlineSize == 9205357640488583168L) {
                outlineSize = BaseEntry.toSize(this.lastSize);
            }
            float left = Float.intBitsToFloat((int) (this.offset >> 32));
            float top = Float.intBitsToFloat((int) (this.offset & 4294967295L));
            float right = Float.intBitsToFloat((int) (outlineSize >> 32)) + left;
            float bottom = Float.intBitsToFloat((int) (outlineSize & 4294967295L)) + top;
            float radius = this.cornerRadius;
            if (radius > 0.0f) {
                // The same radius fills both halves, so every corner gets equal x and y radii.
                long radii = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L;
                this.cachedShape = new CachedRectNode(RectFactory.createRoundRect(left, top, right, bottom, Float.intBitsToFloat((int) (radii >> 32)), Float.intBitsToFloat((int) (radii & 4294967295L))));
            } else {
                // A radius of 0 or less gives a plain rectangle rather than a rounded one.
                this.cachedShape = new KeyModifierElement(new BoundsRect(left, top, right, bottom));
            }
        }
        return this.cachedShape;
    }

    public final void updateParams(Density density, TextDirection layoutDirection, long size, Transformer drawBlock) {
        // Position and outline work runs only when the size actually changes.
        if (!PackedSize.equalsPacked(this.lastSize, size)) {
            this.lastSize = size;
            this.updatePosition(this.topLeft, size);
            // Only an outline that follows the layer size needs to be rebuilt when the size
            // changes.
            if (this.size == 9205357640488583168L) {
                this.dirty = true;
                this.updateOutline();
            }
        }
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.drawBlock = drawBlock;
        // Content is recorded again on every call, even when only the draw block or the density
        // changed.
        this.recordContent();
    }

    public final void recordContent() {
        Density density = this.density;
        TextDirection textDirection = this.layoutDirection;
        GraphicsLayer2 graphicsLayer2 = this.host;
        DrawScopeHandle drawScopeHandle = graphicsLayer2.drawParams;
        RenderNode renderNode = graphicsLayer2.renderNode;
        RecordingCanvas recordingCanvas = renderNode.beginRecording();
        try {
            // The insets are packed with left in the upper 32 bits and top in the lower 32 bits,
            // and later used as a translation.
            long pivotOffset = (long) Float.floatToRawIntBits(graphicsLayer2.insetLeft) << 32 | Float.floatToRawIntBits(graphicsLayer2.insetTop) & 4294967295L;
            OutlineHelper outlineHelper = graphicsLayer2.outlineHelper;
            AndroidCanvasWrapper canvasWrapper = outlineHelper.canvasWrapper;
            Canvas canvas = canvasWrapper.canvas;
            // The wrapper's own canvas is saved here and put back after drawing, so the wrapper
            // draws into the node only while recording.
            canvasWrapper.canvas = recordingCanvas;
            NodeApplier drawContext = drawScopeHandle.drawContext;
            drawContext.setDensity(density);
            drawContext.setLayoutDirection(textDirection);
            drawContext.current = this;
            drawContext.setSize(graphicsLayer2.size);
            drawContext.setCanvas(canvasWrapper);
            // When either inset is positive, drawing is shifted by the insets and shifted back
            // afterwards, which leaves the wrapper's transform as it was.
            if (graphicsLayer2.insetLeft <= 0 && graphicsLayer2.insetTop <= 0) {
                this.drawer.transform(drawScopeHandle);
            } else {
                canvasWrapper.translate(Float.intBitsToFloat((int) (pivotOffset >> 32)), Float.intBitsToFloat((int) (pivotOffset & 4294967295L)));
                this.drawer.transform(drawScopeHandle);
                canvasWrapper.translate(-Float.intBitsToFloat((int) (pivotOffset >> 32)), -Float.intBitsToFloat((int) (pivotOffset & 4294967295L)));
            }
            outlineHelper.canvasWrapper.canvas = canvas;
        } catch (Throwable th) {
            // endRecording runs on both the normal and the failing path, so the node is never left
            // in recording state.
            renderNode.endRecording();
            throw th;
        }
        renderNode.endRecording();
    }

    public final void setAlpha(float alpha) {
        GraphicsLayer2 graphicsLayer2 = this.host;
        // The node is touched only when the value actually changes.
        if (graphicsLayer2.alpha != alpha) {
            graphicsLayer2.alpha = alpha;
            graphicsLayer2.renderNode.setAlpha(alpha);
        }
    }

    public final void setBlendMode(int blendMode) {
        GraphicsLayer2 graphicsLayer2 = this.host;
        if (graphicsLayer2.compositingStrategy != blendMode) {
            // The value is narrowed to a byte and stored as the host's compositingStrategy, after
            // which the host reapplies its render mode.
            graphicsLayer2.compositingStrategy = (byte) blendMode;
            graphicsLayer2.applyRenderMode();
        }
    }

    public final void setTransformOrigin(long transformOrigin) {
        // An unchanged origin does not touch the host.
        if (Offset.isEqual(this.transformOrigin, transformOrigin)) {
            return;
        }
        this.transformOrigin = transformOrigin;
        GraphicsLayer2 graphicsLayer2 = this.host;
        graphicsLayer2.pivot = transformOrigin;
        graphicsLayer2.applyPivot();
    }

    public final void updatePosition(long topLeft, long size) {
        GraphicsLayer2 graphicsLayer2 = this.host;
        RenderNode renderNode = graphicsLayer2.renderNode;
        // The upper half of topLeft goes to the host's top and the lower half to its bottom.
        graphicsLayer2.top = (int) (topLeft >> 32);
        graphicsLayer2.bottom = (int) (topLeft & 4294967295L);
        boolean sameSize = FloatPair.isEqual(graphicsLayer2.size, BaseEntry.toSize(size));
        graphicsLayer2.size = BaseEntry.toSize(size);
        graphicsLayer2.applySize();
        // The node pivot is centred only when the size changed and no transform origin was set.
        // For example, size 200 by 100 with insets 4 and 2 gives a pivot of (104, 52).
        if (!sameSize && Offset.isEqual(graphicsLayer2.pivot, 9205357640488583168L)) {
            renderNode.setPivotX((((int) (size >> 32)) / 2.0f) + graphicsLayer2.insetLeft);
            renderNode.setPivotY((((int) (size & 4294967295L)) / 2.0f) + graphicsLayer2.insetTop);
        }
    }

    public final void setRenderEffect(BlurEffectSpec renderEffect) {
        GraphicsLayer2 graphicsLayer2 = this.host;
        if (StringUtils.areEqual(graphicsLayer2.renderEffect, renderEffect)) {
            return;
        }
        graphicsLayer2.renderEffect = renderEffect;
        // Below API 31 the effect is only stored on the host and never applied to the node.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderNode renderNode = graphicsLayer2.renderNode;
            RenderEffect effect;
            if (renderEffect != null) {
                effect = renderEffect.cachedEffect;
                // The built RenderEffect is cached on the spec and reused on later calls.
                if (effect == null) {
                    float radiusX = renderEffect.radiusX;
                    float radiusY = renderEffect.radiusY;
                    // Zero radii give an empty effect instead of a zero blur.
                    if (radiusX == 0.0f && radiusY == 0.0f) {
                        effect = RenderEffectCompat.emptyEffect();
                    } else {
                        effect = RenderEffect.createBlurEffect(radiusX, radiusY, EmptyValueArray.tileModeOf(3));
                    }
                    renderEffect.cachedEffect = effect;
                }
            } else {
                effect = null;
            }
            RenderEffectCompat.setEffect(renderNode, effect);
        }
    }

    public final void setSizeAndRadius(float cornerRadius, long topLeft, long size) {
        float x = this.offsetX;
        float y = this.offsetY;
        // The stored offset is topLeft plus offsetX and offsetY.
        long shiftedOffset = Offset.plus(topLeft, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
        // The early return also requires that no path shape is set, so switching from a path back
        // to a rectangle always rebuilds.
        if (Offset.isEqual(this.offset, shiftedOffset) && FloatPair.isEqual(this.size, size) && this.cornerRadius == cornerRadius && this.shape == null) {
            return;
        }
        // Clearing the cache and the path makes both getOutlineShape and updateOutline use the new
        // rectangle values.
        this.cachedShape = null;
        this.shape = null;
        this.dirty = true;
        this.outlineNeedsClip = false;
        this.offset = shiftedOffset;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.updateOutline();
    }

    /**
     * Takes the shape of an outline (what Graphics.setOutline hands on): a rectangle, or a rounded
     * rectangle with one radius at every corner, becomes the rounded-rect outline at its bounds;
     * a path, or a rounded rectangle with unequal corners, becomes the path outline.
     */
    public final void setOutline(Object outline) {
        if (outline instanceof KeyModifierElement) {
            Rect2 r = ((KeyModifierElement) outline).key;
            // Rectangle edges become an offset and a size. For example, the edges 10, 20, 110, 70
            // give offset (10, 20) and size (100, 50), with radius 0.
            setSizeAndRadius(0.0f, packFloats(r.left, r.top), packFloats(r.right - r.left, r.bottom - r.top));
        } else if (outline instanceof CachedRectNode) {
            CachedRectNode rounded = (CachedRectNode) outline;
            RoundedRectSpec r = rounded.rect;
            if (rounded.cache == null) {
                // Without a cached path, the x radius of the top left corner is taken as the
                // radius for every corner.
                setSizeAndRadius(Float.intBitsToFloat((int) (r.topLeftRadius >> 32)), packFloats(r.left, r.top), packFloats(r.right - r.left, r.bottom - r.top));
            } else {
                setPathShape(rounded.cache);
            }
        } else if (outline instanceof CanvasSize) {
            setPathShape((PathHolder) ((CanvasSize) outline).canvas);
        }
    }

    private void setPathShape(PathHolder path) {
        // The same reset as in setSizeAndRadius, except that the path is kept and the rectangle
        // fields are left unchanged.
        this.cachedShape = null;
        this.shape = path;
        this.dirty = true;
        this.outlineNeedsClip = false;
        this.updateOutline();
    }

    private static long packFloats(float x, float y) {
        // Same layout as offset: x in the upper 32 bits, y in the lower 32 bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
}
