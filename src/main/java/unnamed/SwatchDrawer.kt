package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import kotlin.math.ceil

/**
 * Draws the paint pair's swatches (SwitcherComposables.showSwatches): each swatch is a (layer, colours)
 * pair, drawn in its order as a checkerboard of its colours with cells of cell dp, clipped to the clip
 * path of its layer and ringed in the content colour. The clip paths are the circles showSwatches
 * builds in dp; each is clipped as the oval of its bounds.
 */
class SwatchDrawer(
    @JvmField val swatches: List<*>,
    @JvmField val clipPaths: List<*>,
    @JvmField val contentColor: Long,
    @JvmField val cell: Float,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = with(scope) {
        val dp = density
        for (swatch in swatches) {
            val pair = swatch as kotlin.Pair<*, *>
            val layer = (pair.first as Number).toInt()
            val colors = (pair.second as List<*>).map { it as Color }
            val bounds = (clipPaths[layer] as PathHolder).getBounds()
            val oval = Rect(bounds.left * dp, bounds.top * dp, bounds.right * dp, bounds.bottom * dp)
            val clip = Path().apply { addOval(oval) }
            clipPath(clip) {
                if (colors.isNotEmpty()) {
                    val step = (if (cell > 0f) cell else oval.width) * dp
                    val columns = ceil(oval.width / step).toInt()
                    val rows = ceil(oval.height / step).toInt()
                    for (row in 0 until rows) {
                        for (column in 0 until columns) {
                            drawRect(
                                colors[(row + column) % colors.size],
                                Offset(oval.left + column * step, oval.top + row * step),
                                Size(step, step),
                            )
                        }
                    }
                }
            }
            drawOval(Color(contentColor.toULong()), oval.topLeft, oval.size, style = Stroke(width = dp))
        }
    }
}
