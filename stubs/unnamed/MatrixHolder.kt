// Compose graphics' 4x4 Matrix (androidx.compose.ui.graphics.Matrix, a value class over its FloatArray) as the Java
// files box and handle it: `((MatrixHolder) box).values` is the array, and the static members make, reset and
// translate such an array, handing on to the real Matrix's members.
package unnamed

import androidx.compose.ui.graphics.Matrix

class MatrixHolder(@JvmField val values: FloatArray) {
    override fun equals(other: Any?): Boolean = other is MatrixHolder && other.values.contentEquals(values)
    override fun hashCode(): Int = values.contentHashCode()
    override fun toString(): String = Matrix(values).toString()

    companion object {
        /** A new identity matrix. */
        @JvmStatic fun create(): FloatArray = Matrix().values
        @JvmStatic fun createMatrix(): FloatArray = create()
        @JvmStatic fun newMatrix(): FloatArray = create()

        /** Sets the matrix back to identity. */
        @JvmStatic fun reset(values: FloatArray) = Matrix(values).reset()
        @JvmStatic fun resetMatrix(values: FloatArray) = reset(values)

        /** Applies a translation by (x, y) to the matrix. */
        @JvmStatic fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y, 0f)
    }
}
