package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/**
 * The cursor handle that PanelDefaults.cornerSwatch draws behind its box (kind 0), in the selection handle
 * colour: a teardrop pointing up, a square corner over a circle of half the box's width, turned 45 degrees
 * about the top centre.
 */
class SwatchContent(private val color: Long, private val kind: Byte) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        check(kind == 0.toByte()) { "SwatchContent kind $kind is built by nothing" }
        with(scope) {
            val radius = size.width / 2f
            val handle = Color(color.toULong())
            translate(left = radius) {
                rotate(45f, pivot = Offset.Zero) {
                    drawRect(handle, Offset.Zero, Size(radius, radius))
                    drawCircle(handle, radius, Offset(radius, radius))
                }
            }
        }
    }
}
