// Hand-on to Compose foundation's Arrangement.spacedBy (whose spaced arrangement class can't be made from
// Java): `new SpacedArrangement(space, alignment)` with the space in dp as a plain float. The alignment is
// a Compose Alignment.Horizontal/Vertical, or a function (remaining size, layout direction) -> offset that
// places the spaced group in the room left over; anything else keeps the group at the start.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

open class SpacedArrangement(space: Float, private val alignment: Any?) : Arrangement.HorizontalOrVertical {
    private val plain = Arrangement.spacedBy(Dp(space))
    private val horizontal: Arrangement.Horizontal =
        if (alignment is Alignment.Horizontal) Arrangement.spacedBy(Dp(space), alignment) else plain
    private val vertical: Arrangement.Vertical =
        if (alignment is Alignment.Vertical) Arrangement.spacedBy(Dp(space), alignment) else plain

    override val spacing: Dp get() = plain.spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }
        shift(totalSize, sizes, layoutDirection, outPositions)
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(vertical) { arrange(totalSize, sizes, outPositions) }
        shift(totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    @Suppress("UNCHECKED_CAST")
    private fun shift(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        val place = alignment as? Function2<Int, LayoutDirection, Int> ?: return
        if (sizes.isEmpty()) return
        val used = sizes.indices.maxOf { outPositions[it] + sizes[it] } - sizes.indices.minOf { outPositions[it] }
        val offset = place(totalSize - used, layoutDirection)
        for (i in outPositions.indices) outPositions[i] += offset
    }

    override fun toString() = "SpacedArrangement(${plain.spacing})"
}
