/*
 * A single Callback1 that does one of three jobs chosen by kind, reusing its untyped fields with a
 * different meaning in each. Kind 0 writes the low half of a packed size, divided by density, into
 * a float array and hands it to BaseEntry.updateSlider. Kind 1 builds an elevation shadow for a
 * draw cache: it shapes the graphics layer's outline, updates its elevation and, when not
 * clipping, records a padded offscreen layer for a blurred copy of the outline. Any other kind
 * fills in progress semantics.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class ElevationShadowLambda implements Callback1 {
    public final byte kind;
    public final Object path;
    public final Object layer;
    public final boolean clip;
    public final Object onDraw;
    public final Object brush;
    public final float elevation;

    public ElevationShadowLambda(Object path, Object layer, boolean clip, Object onDraw, Object brush, float elevation, byte kind) {
        this.kind = kind;
        this.path = path;
        this.layer = layer;
        this.clip = clip;
        this.onDraw = onDraw;
        this.brush = brush;
        this.elevation = elevation;
    }

    @Override
    public final Object transform(Object object) {
        // Each case casts the same fields to different types, so the constructor arguments must
        // match the kind they are built for; a mismatch fails here with ClassCastException.
        switch (this.kind) {
            case 0: {
                final float[] path = (float[]) this.path;
                final Density layer = (Density) this.layer;
                final Callback1 onDraw = (Callback1) this.onDraw;
                final CanvasHost brush = (CanvasHost) this.brush;

                // Takes the low 32 bits of the packed value as an int and divides by density: low
                // bits of 300 at density 2.0 give 150.0 in path[0].
                path[0] = (int) (((PackedSize) object).value & 0xffffffffL) / layer.getDensity();
                BaseEntry.updateSlider(this.clip, path, onDraw, brush, this.elevation);
                return Unit.INSTANCE;
            }
            case 1: {
                final ShapeFactory path = (ShapeFactory) this.path;
                final GraphicsLayer layer = (GraphicsLayer) this.layer;
                final GraphicsLayer onDraw = (GraphicsLayer) this.onDraw;
                final PathHolder brush = (PathHolder) this.brush;

                DrawCacheScope scope = (DrawCacheScope) object;
                scope.getClass();
                JsonBuilder outline = path.createOutline(scope.drawScope.getSize(), scope.drawScope.getLayoutDirection(), scope);
                // The layer is recorded with a fixed size only while its size is still zero, so
                // later calls skip this step.
                if (PackedSize.equal(layer.size, 0L)) {
                    DrawCacheScope.recordLayer(scope, layer, 4294967297L, new LayerDrawLambda((byte) 5));
                }
                Graphics.setOutline(layer, outline);
                float elevationPx = scope.getDensity() * this.elevation;
                GraphicsLayer2 impl = layer.impl;
                // The elevation is pushed to the render node, and the outline is marked dirty and
                // rebuilt, only when the pixel value differs from the stored one.
                if (impl.shadowElevation != elevationPx) {
                    impl.shadowElevation = elevationPx;
                    impl.renderNode.setElevation(elevationPx);
                    layer.outlineDirty = true;
                    layer.updateOutline();
                }
                PathHolder outlinePath = PathUtils.newPath();
                Outlines.addOutline(outlinePath, outline);
                BoundsRect bounds = outlinePath.getBounds();
                // The blur is three times the elevation in pixels: elevation 4 at density 2 gives
                // 24.
                float blur = scope.getDensity() * this.elevation * 3.0F;
                float width = Float.intBitsToFloat((int) (scope.drawScope.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (scope.drawScope.getSize() & 0xffffffffL));
                PathBuilder shadowDraw = new PathBuilder(bounds, outlinePath, blur, brush, layer, (byte) 1);
                // The inset adds the blur to how far the outline's bounds reach past the drawing
                // area (or 0), then rounds up; bounds starting at left -2 with a blur of 24 give
                // 26.
                float inset = (float) Math.ceil(Graphics.maxOf(0.0F, -bounds.left, -bounds.top, bounds.right - width, bounds.bottom - height) + blur);
                boolean clip = this.clip;
                if (!clip) {
                    onDraw.setMode(1);
                    // When not clipping, the shadow is recorded into onDraw with room for the
                    // inset on every side: width 100 with inset 26 gives a layer 152 wide.
                    float padding = 2.0F * inset;
                    // Size packed as width in the high 32 bits and height in the low 32 bits
                    DrawCacheScope.recordLayer(scope, onDraw,
                            ((long) (int) (float) Math.ceil(width + padding) << 32)
                                    | ((int) (float) Math.ceil(height + padding) & 0xffffffffL),
                            new InsetDrawLambda((byte) 1, inset, shadowDraw));
                }

                return scope.onDraw(new SizedDrawCallback((byte) 0, inset, shadowDraw, onDraw, clip));
            }
            default: {
                final String path = (String) this.path;
                final MutableState layer = (MutableState) this.layer;
                final MutableState onDraw = (MutableState) this.onDraw;
                final MutableState brush = (MutableState) this.brush;

                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                semantics.getClass();
                SemanticsProperties.contentDescription(semantics, path);
                SemanticsProperties.progressRangeInfo(semantics, new ProgressInfo(this.elevation, new FloatRange(0.0F, 1.0F)));
                // The progress value is elevation within the range 0..1, and the description is
                // the string in path. Only when clip is set does the element get a progress
                // action; otherwise it is marked disabled.
                if (this.clip) {
                    SemanticsProperties.setProgressAction(semantics, new ToggleTapHandler(layer, onDraw, brush, (byte) 1));
                    return Unit.INSTANCE;
                }
                SemanticsProperties.disabled(semantics);
                return Unit.INSTANCE;
            }
        }
    }
}
