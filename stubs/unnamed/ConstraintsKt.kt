// Hand-on to Compose's Constraints (a packed long) under the name CanvasScreen reads its largest
// width and height by.
package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintsKt {
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
