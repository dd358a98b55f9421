// Hand-on holder: the invented holder name ConstraintsUtil hands on to Compose's Constraints
// (androidx.compose.ui.unit.Constraints) read from its packed value.
package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintsUtil {
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
}
