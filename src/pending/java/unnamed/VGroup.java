/*
 * Groups vector nodes under one transform and an optional clip path, and draws its children inside
 * them. The matrix and the clip path are cached, and draw rebuilds them only while matrixDirty or
 * pathsDirty is set. insertAt places a child, hooks it to the group's invalidator and folds its
 * colors into groupColor. groupColor stays set only while every solid fill and stroke seen shares
 * one RGB color; any non-solid brush, or a child group of mixed color, clears it.
 */
package unnamed;

import kotlin.collections.EmptyList;

import androidx.compose.ui.graphics.vector.VectorNode;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class VGroup extends VectorNode {
    public final ArrayList children;
    public List pathData;
    public PathHolder clipPath;
    /**
     * While this is set, draw rebuilds clipPath from pathData and then clears the flag.
     */
    public boolean pathsDirty;
    /**
     * Only the constructor sets colorStable to true; once it turns false, groupColor stays
     * UNSPECIFIED.
     */
    public boolean colorStable;
    public long groupColor;
    /**
     * Listener handed to every inserted child.
     */
    public final addPageActions invalidator;
    /**
     * Holds whatever setInvalidateListener last stored; getInvalidateListener returns it.
     */
    public Function1 parent;
    public String name;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float pivotX;
    public float pivotY;
    /**
     * Starts true, so the first draw builds the matrix.
     */
    public boolean matrixDirty;
    public float[] matrix;

    public VGroup() {
        this.children = new ArrayList();
        this.colorStable = true;
        this.groupColor = Colors.UNSPECIFIED;
        int defaults = VectorDefaults.defaultMode;
        this.pathData = EmptyList.INSTANCE;
        this.pathsDirty = true;
        this.invalidator = new addPageActions(29, this);
        this.name = "";
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.matrixDirty = true;
    }

    @Override
    public void draw(VectorDrawScope drawScope) {
        // The matrix is built as translate(pivot + translation), rotate, scale, translate(-pivot),
        // so rotation and scale act around the pivot. Example: with pivot (10,10), no translation,
        // scale 1 and rotation 90, the point (20,10) goes to (10,0), then to (0,10), then to
        // (10,20).
        if(this.matrixDirty) {
            float[] matrix = this.matrix;
            if(matrix == null) {
                matrix = MatrixOps.create();
                this.matrix = matrix;
            }
            else {
                MatrixOps.reset(matrix);
            }
            MatrixOps.translate(matrix, this.pivotX + this.translateX, this.pivotY + this.translateY);
            float degrees = this.rotation;
            // The size check guards the writes to indices 0 through 11, so shorter arrays skip
            // rotation and scale.
            if(matrix.length >= 16) {
                // 0.017453292519943295 is pi/180 and converts degrees to radians.
                float sin = ((float)Math.sin(((double)degrees) * 0.017453292519943295));
                float cos = ((float)Math.cos(((double)degrees) * 0.017453292519943295));
                // Post-multiplies by a rotation about z, which changes only the first two columns;
                // the old values are saved first because each new column needs both old ones.
                float m0 = matrix[0];
                float m4 = matrix[4];
                float m1 = matrix[1];
                float m5 = matrix[5];
                float m2 = matrix[2];
                float m6 = matrix[6];
                float m3 = matrix[3];
                float m7 = matrix[7];
                matrix[0] = sin * m4 + cos * m0;
                matrix[1] = sin * m5 + cos * m1;
                matrix[2] = sin * m6 + cos * m2;
                matrix[3] = sin * m7 + cos * m3;
                matrix[4] = -sin * m0 + cos * m4;
                matrix[5] = -sin * m1 + cos * m5;
                matrix[6] = -sin * m2 + cos * m6;
                matrix[7] = -sin * m3 + cos * m7;
            }
            float sx = this.scaleX;
            float sy = this.scaleY;
            if(matrix.length >= 16) {
                matrix[0] *= sx;
                matrix[1] *= sx;
                matrix[2] *= sx;
                matrix[3] *= sx;
                matrix[4] *= sy;
                matrix[5] *= sy;
                matrix[6] *= sy;
                matrix[7] *= sy;
                matrix[8] *= 1f;
                matrix[9] *= 1f;
                matrix[10] *= 1f;
                matrix[11] *= 1f;
            }
            MatrixOps.translate(matrix, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }
        if(this.pathsDirty) {
            // An empty pathData leaves clipPath as it is, and draw then skips clipping.
            if(!this.pathData.isEmpty()) {
                PathHolder path = this.clipPath;
                if(path == null) {
                    path = PathFactory.newPath();
                    this.clipPath = path;
                }
                ComposeUtilsKt.buildPath(this.pathData, path);
            }
            this.pathsDirty = false;
        }
        DrawContext canvasState = drawScope.getDrawContext();
        // The context size is saved with the canvas so that finally can pass it to
        // ComposerHelper.restoreCanvas even when a child's draw throws.
        long previousSize = DrawScopes.contextSize(canvasState);
        canvasState.getCanvas().save();
        try {
            CanvasTransform transform = (CanvasTransform)canvasState.getTransform();
            float[] matrix = this.matrix;
            if(matrix != null) {
                ((DrawContext)transform.context).getCanvas().concat(matrix);
            }
            PathHolder path = this.clipPath;
            if(!this.pathData.isEmpty() && path != null) {
                transform.clipPath(path, 1);
            }
            ArrayList children = this.children;
            int size = children.size();
            // Children draw in list order, each under this group's matrix and clip.
            for(int i = 0; i < size; ++i) {
                ((VectorNode)children.get(i)).draw(drawScope);
            }
        }
        finally {
            ComposerHelper.restoreCanvas(canvasState, previousSize);
        }
    }

    @Override
    public Function1 getInvalidateListener() {
        return this.parent;
    }

    @Override
    public void setInvalidateListener(addPageActions listener) {
        this.parent = listener;
    }

    /**
     * An index inside the list replaces the child there instead of shifting, and any index at or
     * past the end appends. Example: with 2 children, insertAt(1, c) replaces the second child and
     * insertAt(5, c) adds a third.
     */
    public final void insertAt(int index, VectorNode child) {
        ArrayList children = this.children;
        if(index < children.size()) {
            children.set(index, child);
        }
        else {
            children.add(child);
        }
        this.checkChildColor(child);
        child.setInvalidateListener(this.invalidator);
        this.invalidate();
    }

    // Keeps groupColor only while every child shares the same RGB color.
    public final void mergeColor(long color) {
        // When groupColor equals 16L the incoming color is taken as is. Only red, green and blue
        // are compared, so colors that differ only in alpha keep the group stable.
        if(this.colorStable && color != 16L) {
            long current = this.groupColor;
            if(current == 16L) {
                this.groupColor = color;
                return;
            }
            int defaults = VectorDefaults.defaultMode;
            if(Colors.red(current) != Colors.red(color) || Colors.green(current) != Colors.green(color) || Colors.blue(current) != Colors.blue(color)) {
                this.colorStable = false;
                this.groupColor = Colors.UNSPECIFIED;
            }
        }
    }

    /**
     * A path contributes its solid fill and then its solid stroke, and a null brush is ignored. A
     * child group merges its groupColor only if it is itself stable.
     */
    public final void checkChildColor(VectorNode child) {
        if(child instanceof VPath) {
            PaintBrush fill = ((VPath)child).fill;
            if(this.colorStable && fill != null) {
                if(fill instanceof SolidBrush) {
                    this.mergeColor(((SolidBrush)fill).color);
                }
                else {
                    this.colorStable = false;
                    this.groupColor = Colors.UNSPECIFIED;
                }
            }
            PaintBrush stroke = ((VPath)child).stroke;
            if(this.colorStable && stroke != null) {
                if(stroke instanceof SolidBrush) {
                    this.mergeColor(((SolidBrush)stroke).color);
                    return;
                }
                this.colorStable = false;
                this.groupColor = Colors.UNSPECIFIED;
                return;
            }
        }
        else if(child instanceof VGroup) {
            if(((VGroup)child).colorStable && this.colorStable) {
                this.mergeColor(((VGroup)child).groupColor);
                return;
            }
            this.colorStable = false;
            this.groupColor = Colors.UNSPECIFIED;
        }
    }

    @Override
    public String toString() {
        // The group's name comes first, then one line per child, each starting with a tab and
        // ending with a newline.
        StringBuilder builder = new StringBuilder("VGroup: ");
        builder.append(this.name);
        ArrayList children = this.children;
        int size = children.size();
        for(int i = 0; i < size; ++i) {
            VectorNode child = (VectorNode)children.get(i);
            builder.append("\t");
            builder.append(child.toString());
            builder.append("\n");
        }
        return builder.toString();
    }
}
