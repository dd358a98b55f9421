/*
 * Group node of a vector drawing tree. It holds child Attachables, a transform cached as a 4x4
 * matrix, an optional clip path and a shared-colour summary of its children. layout rebuilds the
 * matrix and clip path only while their dirty flags are set, then saves the draw context, applies
 * both, and lays out each child inside them. insert hooks each child to this group's observer and
 * folds the child's solid colours into clipBackground. Changes are reported upward through owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends Attachable {
    public List clipPathData;
    public boolean clipPathDirty;
    public PathHolder clipPathRenderNode;

    public final CallbackDispatcher observer;
    public Transformer owner;

    public final ArrayList children = new ArrayList();
    public String name;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    /**
     * Stays a single colour only while every child's solid colours share one RGB; clipEnabled
     * turns false for good on the first conflict.
     */
    public long clipBackground = ColorValue.unspecified;
    public boolean clipEnabled = true;
    public float[] matrix;
    public boolean matrixDirty;

    public VectorGroup() {
        boolean z = AssertionFlags.$assertionsOff;
        this.clipPathData = EmptyState3.EMPTY;
        // Starting dirty makes the first layout process the clip path data.
        this.clipPathDirty = true;
        this.observer = new CallbackDispatcher(this, (byte) 0);
        this.name = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        // Starting dirty makes the first layout build the matrix.
        this.matrixDirty = true;
    }

    @Override
    public final void layout(DrawScope g) {
        float[] matrix;
        int length;
        if (matrixDirty) {
            matrix = this.matrix;
            // The array is allocated once and reset on later rebuilds.
            if (matrix == null) {
                matrix = MatrixHolder.create();
                this.matrix = matrix;
            } else {
                MatrixHolder.reset(matrix);
            }
            // Translating to translation plus pivot, rotating, scaling and then translating back
            // by the negated pivot makes rotation and scale act around the pivot. For example,
            // with pivot (10,10), the point (10,10) ends at (10+translateX, 10+translateY)
            // whatever the angle.
            MatrixHolder.translate(matrix, translateX + pivotX, translateY + pivotY);

            float rotation = this.rotation;
            length = matrix.length;
            // Rotation and scale are applied only when the matrix has at least 16 entries;
            // otherwise only the two translations take effect.
            if (length >= 16) {
                // rotate the first two columns by the angle given in degrees
                double radians = (double) rotation * 0.017453292519943295d;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                float v0 = matrix[0];
                float v4 = matrix[4];
                float nsin = -sin;
                float v1 = matrix[1];
                float v5 = matrix[5];
                float v2 = matrix[2];
                float v6 = matrix[6];
                float v3 = matrix[3];
                float v7 = matrix[7];
                matrix[0] = (sin * v4) + (cos * v0);
                matrix[1] = (sin * v5) + (cos * v1);
                matrix[2] = (sin * v6) + (cos * v2);
                matrix[3] = (sin * v7) + (cos * v3);
                matrix[4] = (v4 * cos) + (v0 * nsin);
                matrix[5] = (v5 * cos) + (v1 * nsin);
                matrix[6] = (v6 * cos) + (v2 * nsin);
                matrix[7] = (cos * v7) + (nsin * v3);
            }

            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            if (length >= 16) {
                // scaleX multiplies the first column and scaleY the second, while multiplying the
                // third column by 1 leaves it unchanged.
                matrix[0] *= scaleX;
                matrix[1] *= scaleX;
                matrix[2] *= scaleX;
                matrix[3] *= scaleX;
                matrix[4] *= scaleY;
                matrix[5] *= scaleY;
                matrix[6] *= scaleY;
                matrix[7] *= scaleY;
                matrix[8] *= 1.0f;
                matrix[9] *= 1.0f;
                matrix[10] *= 1.0f;
                matrix[11] *= 1.0f;
            }

            MatrixHolder.translate(matrix, -pivotX, -pivotY);
            matrixDirty = false;
        }

        if (clipPathDirty) {
            // With empty data, the dirty flag is cleared without building, and the clip is then
            // skipped at draw time.
            if (!clipPathData.isEmpty()) {
                PathHolder canvas = clipPathRenderNode;
                if (canvas == null) {
                    canvas = PathUtils.newPathWrapper();
                    clipPathRenderNode = canvas;
                }
                ComposeUtilsKt.buildPath(this.clipPathData, canvas);
            }
            clipPathDirty = false;
        }

        NodeApplier dc = g.getDrawContext();
        // The value read before save is handed back to JsonHelper.resetAndSet in the finally
        // block, so the context is restored even if a child's layout throws.
        long savedSize = dc.getTimestamp();
        dc.getMeasureConfig().save();

        try {
            TaggedValue canvas = (TaggedValue) dc.state;
            matrix = this.matrix;
            // The matrix is concatenated onto the current canvas transform, so children draw in
            // this group's coordinate space.
            if (matrix != null) {
                ((NodeApplier) canvas.value).getMeasureConfig().concat(matrix);
            }

            PathHolder clipPath = this.clipPathRenderNode;
            // The clip is applied only when there is path data and a render node has been built
            // for it.
            if (!this.clipPathData.isEmpty() && clipPath != null) {
                canvas.drawBrush(clipPath, 1);
            }

            ArrayList children = this.children;
            length = children.size();
            // Children are laid out in list order, each under this group's transform and clip.
            for (int i = 0; i < length; i++) {
                Attachable attachable = (Attachable) children.get(i);
                attachable.layout(g);
            }
        } finally {
            JsonHelper.resetAndSet(dc, savedSize);
        }
    }

    @Override
    public final Transformer getTarget() {
        return owner;
    }

    @Override
    public final void setTarget(CallbackDispatcher dispatcher) {
        owner = dispatcher;
    }

    public final void insert(int index, Attachable attachable) {
        ArrayList children = this.children;
        // An index below the size replaces the child there, and any other index appends. For
        // example, with 2 children, insert(5, x) puts x at index 2.
        if (index < children.size()) {
            children.set(index, attachable);
        } else {
            children.add(attachable);
        }
        updateColorFrom(attachable);
        // Once the child's owner is this group's observer, the child's own change reports reach
        // this group.
        attachable.setTarget(observer);
        onChildrenChanged();
    }

    /** Tells the owner (the parent group's or the vector's change dispatcher) that this group changed. */
    public final void onChildrenChanged() {
        Transformer owner = this.owner;
        if (owner != null) {
            owner.transform(this);
        }
    }

    public final void mergeColor(long c) {
        // An incoming value of 16 is skipped, and a current value of 16 is replaced outright by
        // the incoming colour. After that, only red, green and blue are compared, so two colours
        // differing only in alpha keep the merge alive.
        if (clipEnabled && c != 16L) {
            long cur = clipBackground;
            if (cur == 16L) {
                clipBackground = c;
                return;
            }

            boolean z = AssertionFlags.$assertionsOff;
            // Any RGB mismatch disables the merge. Once clipEnabled is false, later calls do
            // nothing.
            if (ColorValue.red(cur) != ColorValue.red(c)
                    || ColorValue.green(cur) != ColorValue.green(c)
                    || ColorValue.blue(cur) != ColorValue.blue(c)) {
                clipEnabled = false;
                clipBackground = ColorValue.unspecified;
            }
        }
    }

    /**
     * Fill and stroke are each merged, and a non-solid brush disables the merge. A nested group
     * contributes its own clipBackground only if both groups still have it enabled. Other child
     * kinds leave the state unchanged.
     */
    public final void updateColorFrom(Attachable attachable) {
        if (attachable instanceof TrimmedPathPainter) {
            TrimmedPathPainter pd = (TrimmedPathPainter) attachable;
            PaintBrush fill = pd.fillBrush;
            if (clipEnabled && fill != null) {
                if (fill instanceof SolidBrush) {
                    long c = ((SolidBrush) fill).color;
                    mergeColor(c);
                } else {
                    clipEnabled = false;
                    clipBackground = ColorValue.unspecified;
                }
            }

            PaintBrush stroke = pd.strokeBrush;
            if (clipEnabled && stroke != null) {
                if (stroke instanceof SolidBrush) {
                    long c = ((SolidBrush) stroke).color;
                    mergeColor(c);
                } else {
                    clipEnabled = false;
                    clipBackground = ColorValue.unspecified;
                }
            }
        } else if (attachable instanceof VectorGroup) {
            VectorGroup group = (VectorGroup) attachable;
            if (group.clipEnabled && clipEnabled) {
                long bg = group.clipBackground;
                mergeColor(bg);
            } else {
                clipEnabled = false;
                clipBackground = ColorValue.unspecified;
            }
        }
    }

    @Override
    public final String toString() {
        // Lists the name, then each child's own string with a leading tab and a trailing newline,
        // so nested groups print their children too.
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(name);

        ArrayList children = this.children;
        int length = children.size();
        for (int i = 0; i < length; i++) {
            Attachable child = (Attachable) children.get(i);
            sb.append("\t");
            sb.append(child.toString());
            sb.append("\n");
        }

        return sb.toString();
    }
}
