// Hand-on to Compose's PopupPositionProvider under the short name InsetPositioner implements (aq1). Its
// calculatePosition takes and gives IntSize and IntOffset, whose JVM name Java can't override; a Java
// positioner overrides d(anchor, window size, layout direction, popup size) with sizes and result as packed
// longs (x or width in the high 32 bits, y or height in the low 32 bits).
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface aq1 : PopupPositionProvider {
    fun d(anchor: IntRect, container: Long, layoutDirection: LayoutDirection, size: Long): Long

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val packed = d(anchorBounds, pack(windowSize), layoutDirection, pack(popupContentSize))
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
