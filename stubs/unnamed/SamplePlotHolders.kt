// Hand-ons to Compose's Size and Color value-class members (the width of a packed Size, a packed colour
// with another alpha) under the holder names SamplePlotFunction calls: their JVM names are mangled and
// Java can't call them.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size as UiSize

object Size {
    /** The width of a packed Size (its upper 32 bits). */
    @JvmStatic fun getWidth(packed: Long): Float = UiSize(packed).width
}

object SemanticsModifierKt {
    /** color.copy(alpha = alpha), on packed colours. */
    @JvmStatic fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
