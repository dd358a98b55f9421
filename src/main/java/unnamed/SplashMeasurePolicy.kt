package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil

/**
 * The launch splash's layout (LaunchSplashLambda): the whole box, the mark (the first child) in its centre and
 * the caption (the second, when there is one) centred below the mark's ink, as the system splash places its
 * label: markBottom is where the ink ends, as a fraction of the mark's height, inkBottom the gap below it in dp.
 */
class SplashMeasurePolicy(
    @JvmField val markBottom: Float,
    @JvmField val inkBottom: Float,
    @JvmField val theme: Density,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeables.sumOf { it.height }
        return layout(width, height) {
            val mark = placeables.getOrNull(0) ?: return@layout
            val markTop = (height - mark.height) / 2
            mark.place((width - mark.width) / 2, markTop)
            val caption = placeables.getOrNull(1) ?: return@layout
            val top = ceil(markTop + markBottom * mark.height) + ceil(theme.toPx(inkBottom))
            caption.place((width - caption.width) / 2, top.toInt())
        }
    }
}
