// Hand-on holder: the invented holder name MatrixOps hands on to Compose's Matrix
// (androidx.compose.ui.graphics.Matrix) over its 4x4 float values, as the vector groups keep them.
package unnamed

import androidx.compose.ui.graphics.Matrix

object MatrixOps {
    @JvmStatic fun create(): FloatArray = Matrix().values
    @JvmStatic fun reset(values: FloatArray) = Matrix(values).reset()
    @JvmStatic fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y, 0f)
}
