/*
 * A TagHolder whose type name is "group". It keeps the Matrix reference last passed to
 * applyMatrix, and each call replaces the one before.
 */
package unnamed;

import android.graphics.Matrix;

public class VectorGroup2 extends TagHolder implements MatrixListener {
    public Matrix matrix;

    @Override
    public final void applyMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public String getTypeName() {
        return "group";
    }
}
