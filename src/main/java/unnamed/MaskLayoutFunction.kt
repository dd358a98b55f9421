package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * The floating pen-tilt dialog's size when the engine gives it a mask (kind 0, DialogContent2): the dialog is
 * measured at the mask's width and height, scaled as its bounds are (PointKeyMapper), and placed at its
 * origin; the offset comes from the bounds.
 */
class MaskLayoutFunction(private val mask: JSONObject, private val scale: Float, private val kind: Byte) :
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val width = (mask.getDouble("width").toFloat() * scale).roundToInt().coerceAtLeast(0)
        val height = (mask.getDouble("height").toFloat() * scale).roundToInt().coerceAtLeast(0)
        val placeable = measurable.measure(Constraints.fixed(width, height))
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
