package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min

/**
 * Draws the indeterminate spinner of SpinnerComposables.DrawSurface (as material3's circular progress
 * indicator): turned by the rotation (0 to 1080 degrees) plus the step turn (spin, 0 to 360), an
 * indicator arc of arc x 360 degrees and, after a gap on each side, the track for the rest of the
 * circle. Sizes are in dp (gapSize, strokeWidth), the paint's stroke width in pixels.
 */
class SpinnerDrawer(
    @JvmField val arc: AnimatedFloatState,
    @JvmField val strokeCap: Int,
    @JvmField val gapSize: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val rotation: AnimatedFloatState,
    @JvmField val spin: AnimatedFloatState,
    @JvmField val trackColor: Long,
    @JvmField val paint: Paint2,
    @JvmField val indicatorColor: Long,
) : Transformer<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = with(scope) {
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        val stroke = Stroke(width = paint.strokeWidth, cap = cap)
        val sweep = (arc.value as Number).toFloat() * 360f
        // The gap grows by the stroke width where round or square caps reach into it.
        val gap = if (cap == StrokeCap.Butt || size.height > size.width) gapSize else gapSize + strokeWidth
        val gapSweep = (gap * density / (PI * size.width).toFloat()) * 360f
        val turn = (rotation.value as Number).toFloat() + (spin.value as Number).toFloat()
        rotate(turn) {
            ring(sweep + min(sweep, gapSweep), 360f - sweep - min(sweep, gapSweep) * 2f, Color(trackColor.toULong()), stroke)
            // The indicator starts past its cap, so a round cap begins at the arc's start.
            val diameter = size.width - stroke.width
            val capOffset = if (cap == StrokeCap.Butt) 0f else ((180.0 / PI) * (stroke.width / 2f) / (diameter / 2f)).toFloat()
            ring(capOffset, max(sweep, 0.1f), Color(indicatorColor.toULong()), stroke)
        }
    }

    // An arc of the circle inset by half the stroke, so the stroke stays inside the bounds.
    private fun DrawScope.ring(startAngle: Float, sweep: Float, color: Color, stroke: Stroke) {
        val inset = stroke.width / 2f
        val side = size.width - 2f * inset
        drawArc(color, startAngle, sweep, false, topLeft = Offset(inset, inset), size = Size(side, side), style = stroke)
    }
}
