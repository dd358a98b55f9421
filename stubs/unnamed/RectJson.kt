// The rectangle of JSON bounds {"x", "y", "width", "height"} as Compose's geometry Rect, under the holder name
// CanvasComposeUtils reads a panel column's content and icon bounds by.
package unnamed

import androidx.compose.ui.geometry.Rect

object RectJson {
    @JvmStatic fun parse(bounds: org.json.JSONObject): Rect {
        val x = bounds.optDouble("x", 0.0).toFloat()
        val y = bounds.optDouble("y", 0.0).toFloat()
        return Rect(x, y, x + bounds.optDouble("width", 0.0).toFloat(), y + bounds.optDouble("height", 0.0).toFloat())
    }
}
