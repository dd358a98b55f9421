/*
 * Draw node that paints a rectangle beneath its own content. When its holder has a recorder, it
 * also paints a rounded-rectangle path placed at the recorder's coordinates and shifted sideways
 * by the recorder's progress. Attaching makes it the holder's layer, and the path shape is rebuilt
 * only when the recorder's size changes.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public final class LayerDrawNode extends LayoutNode implements DrawModifier {
    public boolean clipToBounds;
    public LayerHolder holder;
    public final PathHolder blurLayer;
    public final PathHolder contentLayer;
    public final PaintStyle layoutInvalidation;
    public long layerOffset;
    public long lastLayerKey = 0;
    public long layerId;

    public LayerDrawNode(LayerHolder layerHolder, long layerId, long layerOffset, boolean clipToBounds) {
        layerHolder.getClass();
        this.holder = layerHolder;
        this.layerId = layerId;
        this.layerOffset = layerOffset;
        this.clipToBounds = clipToBounds;
        this.contentLayer = PathFactory.create();
        this.blurLayer = PathFactory.create();
        this.layoutInvalidation = TabUiUtils.createPaint();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onAttach() {
        this.holder.layer = this;
    }

    @Override
    public final void onDetach() {
        LayerHolder layerHolder = this.holder;
        // Only clears the link if this node still owns it, so detaching an older node cannot unset
        // a newer one that replaced it.
        if (layerHolder.layer == this) {
            layerHolder.layer = null;
        }
    }

    @Override
    public final void draw(MeasureScope measureScope) {
        DrawParams drawParams = measureScope.drawParams;
        CanvasHolder canvasHolder = drawParams.canvasHolder;
        // Without clipToBounds, drawing goes into an offscreen layer spanning the whole size with
        // layoutInvalidation's paint, restored before content is drawn.
        if (!this.clipToBounds) {
            canvasHolder.getCanvas().saveLayer(ComposeHelpers.offsetRect(0L, drawParams.getSize()), this.layoutInvalidation);
        }
        DrawContext.drawRect(measureScope, this.layerId, 0L, 0L, null, this.clipToBounds ? 1 : 3, 62);
        LayerRecorder recorder = this.holder.recorder;
        if (recorder != null) {
            Coordinates recorderCoordinates = MathUtils.requireCoordinates(recorder);
            // lastLayerKey caches the recorder size last used, starting at 0, so the round rect
            // path is rebuilt only on a size change.
            if (!SizeUtils.areEqual(recorderCoordinates.size, this.lastLayerKey)) {
                this.lastLayerKey = recorderCoordinates.size;
                PathHolder contentPath = this.contentLayer;
                contentPath.reset();
                long size = this.lastLayerKey;
                // Size packs width in the high 32 bits and height in the low 32, split back to
                // ints for the shape.
                TabUiUtils.addRoundRect(contentPath, (int) (size >> 32), (int) (size & 4294967295L), measureScope.toPx(18.0f), -measureScope.toPx(6.0f), -measureScope.toPx(6.0f));
            }
            PathHolder blurPath = this.blurLayer;
            blurPath.reset();
            Coordinates ownCoordinates = MathUtils.requireCoordinates(this);
            int offsetXBits = Float.floatToRawIntBits(((Number) recorder.progress.current()).floatValue());
            int offsetYBits = Float.floatToRawIntBits(0.0f);
            // The offset is the recorder's position in this node's space plus the progress value
            // as x and 0 as y, packed from float bits; it is recomputed on every draw.
            blurPath.addPath(this.contentLayer, OffsetMath.plus(ownCoordinates.localPositionOf(recorderCoordinates, 0L), ((offsetYBits & 4294967295L) << 0) | ((long) offsetXBits << 32)));
            DrawContext.drawPath(measureScope, blurPath, this.layerOffset, null, 1, 28);
        }
        if (!this.clipToBounds) {
            canvasHolder.getCanvas().restore();
        }
        // Content is drawn last, on top of the rectangle and path.
        measureScope.drawContent();
    }
}
