/*
 * Keeps a graphics layer in step with its owning view. It caches the forward transform built from
 * the layer's translation, rotation, scale and pivot, along with the inverse of that transform. It
 * also queues itself on the view's dirty lists when its size or drawing must be redone. updateSize
 * and scheduleInvalidate mark the node dirty, and updateLayer later pushes scale, layout
 * direction, size and the draw callback into the layer and clears the mark. setDirty moves the
 * node on and off the view's dirty lists and holds back changes while the view is drawing.
 */
package unnamed;

import android.view.ViewParent;

public final class LayerNode implements LayerListener {
    public GraphicsLayer layer;
    public final Pipeline view;
    public final TouchSource callbacks;
    public boolean mutated;
    public LayerResolver resolver;
    public int flags;
    public boolean isDetached;
    public boolean dirty;
    public BinaryFunction density;
    /**
     * Holds the width in the high 32 bits and the height in the low 32 bits, as updateLayer
     * unpacks them; it starts with 0x7FFFFFFF in both halves.
     */
    public long size = 0x7FFFFFFF7FFFFFFFL;
    /**
     * Forward transform, rebuilt by computeMatrix only while matrixDirty is set.
     */
    public final float[] matrix = MatrixHolder.newMatrix();

    /**
     * Lazily allocated cache for the inverse of matrix; a NaN first entry marks that the last
     * inversion failed.
     */
    public float[] inverseMatrix;
    /**
     * When set, the next getMatrix call recomputes the inverse instead of returning the cache.
     */
    public boolean inverseDirty;
    public boolean invertible;

    public Density scale = new DensityImpl(1.0f, 1.0f);
    public TextDirection layoutDirection = TextDirection.Ltr;
    public long transformOrigin = TransformOrigin.Center;

    public JsonBuilder outline;
    public boolean matrixDirty;

    /**
     * Bound to this node and passed to layer.updateParams on every updateLayer that finds the node
     * dirty.
     */
    public final SwitchFunction drawCallback;

    public final PaintingDrawScope drawScope;

    public LayerNode(final GraphicsLayer graphicsLayer, final TouchSource callbacks, final Pipeline view, final BinaryFunction driver, final LayerResolver layerResolver) {
        this.layer = graphicsLayer;
        this.callbacks = callbacks;
        this.view = view;
        this.density = driver;
        this.resolver = layerResolver;
        this.drawScope = new PaintingDrawScope();
        this.invertible = true;

        this.drawCallback = new SwitchFunction(this, (byte) 29);
    }

    /**
     * Returns the inverse of the forward transform, or null when it cannot be inverted. It shares
     * the single inverseMatrix array across calls, so callers must not keep the result past the
     * next recomputation.
     */
    public final float[] getMatrix() {
        if (inverseMatrix == null) {
            inverseMatrix = MatrixHolder.newMatrix();
        }
        // While the cache is current, a NaN left by a failed inversion reports the matrix as not
        // invertible without redoing the work.
        if (!inverseDirty) {
            if (!Float.isNaN(inverseMatrix[0])) {
                return inverseMatrix;
            }
            return null;
        }
        inverseDirty = false;
        // This must run before the invertible check, because computeMatrix refreshes the forward
        // matrix and resets that flag.
        final float[] computed = computeMatrix();
        // The flag holds whether the forward matrix is the identity, which is its own inverse, so
        // it is copied into the cache as is.
        if (invertible) {
            System.arraycopy(computed, 0, inverseMatrix, 0, computed.length);
            return inverseMatrix;
        }
        if (!CollectionUtils.invertMatrix(computed, inverseMatrix)) {
            // NaN marks a matrix that cannot be inverted
            inverseMatrix[0] = Float.NaN;
            return null;
        }
        return inverseMatrix;
    }

    public final float[] computeMatrix() {
        // The cached matrix is returned unchanged unless matrixDirty is set.
        if (!matrixDirty) {
            return matrix;
        }

        final GraphicsLayer layer = this.layer;
        long pivot = layer.transformOrigin;
        // An unspecified pivot falls back to the center of the layer
        if ((0x7FFFFFFF7FFFFFFFL & pivot) == 0x7FC000007FC00000L) {
            pivot = ComposeHelpers.halveSize(ContextUtils.toSize(size));
        }
        // The pivot holds x as float bits in the high 32 bits and y in the low 32 bits. The mask
        // above clears each half's sign bit, so the check matches either sign.
        final float pivotX = Float.intBitsToFloat((int) (pivot >> 32));

        final float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));

        final GraphicsLayer2 config = layer.host;
        final float tx = config.translationX;
        final float ty = config.translationY;
        final float angleX = config.rotationX;
        final float angleY = config.rotationY;
        final float angleZ = config.rotationZ;
        final float sx = config.scaleX;
        final float sy = config.scaleY;

        // Degrees are converted to radians. The translation's y is rotated about the X axis,
        // giving rotatedY and a depth term rotatedZ, and the Y rotation then mixes tx into
        // rotatedX and depth.
        final double radX = angleX * 0.017453292519943295;
        final float sinX = (float) Math.sin(radX);
        final float cosX = (float) Math.cos(radX);
        final float negSinX = -sinX;
        final float rotatedY = ty * cosX - 0.0f * sinX;
        final float rotatedZ = 0.0f * cosX + ty * sinX;
        final double radY = angleY * 0.017453292519943295;
        final float sinY = (float) Math.sin(radY);
        final float cosY = (float) Math.cos(radY);
        final float negSinY = -sinY;
        final float sinXsinY = sinX * sinY;
        final float sinXcosY = sinX * cosY;
        final float cosXsinY = cosX * sinY;
        final float cosXcosY = cosX * cosY;
        final float rotatedX = rotatedZ * sinY + tx * cosY;
        final float depth = rotatedZ * cosY + -tx * sinY;
        final double radZ = angleZ * 0.017453292519943295;
        final float sinZ = (float) Math.sin(radZ);
        final float cosZ = (float) Math.cos(radZ);
        final float negSinZ = -sinZ;
        // The upper 3x3 combines the Z, X and Y rotations. Entries 0 to 2 are scaled by sx and
        // entries 4 to 6 by sy, while entries 8 to 10 carry no scale.
        final float m0 = (sinXsinY * sinZ + cosY * cosZ) * sx;
        final float m1 = sinZ * cosX * sx;
        final float m2 = (sinZ * sinXcosY + cosZ * negSinY) * sx;
        final float m4 = (cosZ * sinXsinY + negSinZ * cosY) * sy;
        final float m5 = cosX * cosZ * sy;
        final float m6 = (cosZ * sinXcosY + negSinZ * negSinY) * sy;
        final float m8 = cosXsinY * 1.0f;
        final float m9 = negSinX * 1.0f;
        final float m10 = cosXcosY * 1.0f;
        // Writes only when the array has at least 16 entries; otherwise it is left as it was, but
        // matrixDirty is still cleared below.
        if (matrix.length >= 16) {
            matrix[0] = m0;
            matrix[1] = m1;
            matrix[2] = m2;
            matrix[3] = 0.0f;
            matrix[4] = m4;
            matrix[5] = m5;
            matrix[6] = m6;
            matrix[7] = 0.0f;
            matrix[8] = m8;
            matrix[9] = m9;
            matrix[10] = m10;
            matrix[11] = 0.0f;
            final float negPivotX = -pivotX;
            // The translation entries move the pivot to the origin, apply the linear part, then
            // add back the translation and the pivot, so the pivot stays fixed. With sx 2, no
            // rotation and pivotX 50, entry 12 is 2*-50+50 = -50, and x 50 maps to 2*50-50 = 50.
            matrix[12] = m0 * negPivotX - pivotY * m4 + rotatedX + pivotX;
            matrix[13] = m1 * negPivotX - pivotY * m5 + rotatedY + pivotY;
            matrix[14] = negPivotX * m2 - pivotY * m6 + depth;
            matrix[15] = 1.0f;
        }
        matrixDirty = false;
        invertible = CollectionUtils.isIdentityMatrix(matrix);
        return matrix;
    }

    public final void scheduleInvalidate() {
        // Invalidates the view and joins the dirty list only on the change from clean to dirty.
        // Calls while the node is already dirty, or while it is detached, do nothing.
        if (!dirty && !isDetached) {
            view.invalidate();
            setDirty(true);
        }
    }

    public final void updatePosition(final long topLeft) {
        if (Pipeline.isTracingEnabled()) {
            view.recordTrace(-4.0f);
        }
        final GraphicsLayer layer = this.layer;
        // The layer is moved only when topLeft actually changed, and it keeps its last size.
        if (!PackedOffset.equal(layer.topLeft, topLeft)) {
            layer.topLeft = topLeft;
            layer.updatePosition(topLeft, layer.lastSize);
        }
        // The parent is notified on every call, even when the position did not change; a view with
        // no parent skips this.
        final ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    public final void updateSize(final long size) {
        // An equal size returns before any tracing or invalidation. A new size is only stored here
        // and reaches the layer on the next updateLayer.
        if (PackedSize.equalsPacked(size, this.size)) {
            return;
        }
        if (Pipeline.isTracingEnabled()) {
            view.recordTrace(-4.0f);
        }
        this.size = size;
        scheduleInvalidate();
    }

    public final void setDirty(final boolean dirty) {
        // While the view is drawing, dirtyLayers is not touched. Clearing leaves the node in both
        // lists, and marking adds it to pendingDirtyLayers, which is created on first use. Outside
        // drawing, clearing removes the node from both lists and marking adds it to dirtyLayers.
        if (dirty != this.dirty) {
            this.dirty = dirty;
            final Pipeline view = this.view;
            final Box list = view.dirtyLayers;
            final boolean drawing = view.drawing;
            if (!dirty) {
                if (!drawing) {
                    list.remove(this);
                    final Box pending = view.pendingDirtyLayers;
                    if (pending != null) {
                        pending.remove(this);
                    }
                }
            } else if (!drawing) {
                list.add(this);
            } else {
                Box pending = view.pendingDirtyLayers;
                if (pending == null) {
                    pending = new Box();
                    view.pendingDirtyLayers = pending;
                }
                pending.add(this);
            }
        }
    }

    public final void updateLayer() {
        Pipeline.isTracingEnabled();
        // Nothing is pushed to the layer unless the node is dirty.
        if (!dirty) {
            return;
        }
        // With a centered origin, or when the layer already has this size, only the parameters are
        // updated. Otherwise the fractional origin is first converted to pixels for the new size.
        if (TransformOrigin.valuesEqual(transformOrigin, TransformOrigin.Center) || PackedSize.equalsPacked(layer.lastSize, size)) {
            layer.updateParams(scale, layoutDirection, size, drawCallback);
            setDirty(false);
            return;
        }
        final GraphicsLayer layer = this.layer;
        // Each half of transformOrigin is a fraction multiplied by the matching half of size. For
        // origin (0.25, 1.0) and size 200x80 the pivot becomes (50, 80), which is packed back as
        // float bits.
        final float d = Float.intBitsToFloat((int) (transformOrigin >> 32)) * (int) (size >> 32);
        final float d2 = Float.intBitsToFloat((int) (transformOrigin & 0xFFFFFFFFL)) * (int) (size & 0xFFFFFFFFL);
        layer.setTransformOrigin((long) Float.floatToRawIntBits(d) << 32 | (Float.floatToRawIntBits(d2) & 0xFFFFFFFFL));
        this.layer.updateParams(this.scale, this.layoutDirection, this.size, this.drawCallback);
        this.setDirty(false);
    }
}
