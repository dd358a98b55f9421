// Hand-on to Compose foundation's Arrangement.Horizontal for the app's own arrangers (its Aligner): a row
// arrangement whose placing is the function it is given (density, total size, child sizes, layout
// direction, the positions to fill).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class PlacingArrangement(
    private val place: (Density, Int, IntArray, LayoutDirection, IntArray) -> Unit,
) : Arrangement.Horizontal {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        place(this, totalSize, sizes, layoutDirection, outPositions)
}
