package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import org.json.JSONObject

/**
 * Draws a preview on a canvas: kind 1 a brush size preset's dot (VeilLayerContent's size preset cell), a disc in
 * the theme's text colour centred in the cell, as wide as the preset's "value" is of the largest preset size
 * (scale) across the cell's smaller side.
 */
class SettingsDrawer(
    @JvmField val settings: JSONObject,
    @JvmField val colors: ThemeColors,
    @JvmField val scale: Float,
    @JvmField val kind: Byte,
) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() != 1) throw IllegalStateException("SettingsDrawer kind $kind is built by nothing")
        val scope = value as DrawScope
        val side = scope.size.minDimension
        val fraction = if (scale > 0f) (settings.optDouble("value", 0.0).toFloat() / scale).coerceIn(0f, 1f) else 1f
        scope.drawCircle(Color(colors.text.toULong()), radius = maxOf(1f, side / 2f * fraction))
        return Unit
    }
}
