/*
 * Layer whose kind is "text", holding the last Matrix passed to applyMatrix by reference.
 */
package unnamed;

import android.graphics.Matrix;

public final class TextLayer extends LayerBase implements MatrixListener {
    public Matrix transform;

    @Override
    public final void applyMatrix(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final String getKind() {
        return "text";
    }
}
