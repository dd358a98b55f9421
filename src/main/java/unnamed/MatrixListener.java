/*
 * Callback interface with one method that receives an android.graphics.Matrix to apply.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixListener {

    void applyMatrix(Matrix matrix);
}
