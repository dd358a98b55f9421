/*
 * Element whose typeName is "image". It holds a label, four CssLength tint values and the last
 * Matrix received through applyMatrix.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends PendingLayoutBase implements MatrixListener {
    public String label2;
    public CssLength startTint;
    public CssLength endTint;
    public CssLength sourceTint;
    public CssLength maskTint;
    public Matrix matrix;

    @Override
    public final void applyMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final String typeName() {
        return "image";
    }
}
