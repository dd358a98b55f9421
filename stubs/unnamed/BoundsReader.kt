// The rectangle of JSON bounds {"x", "y", "width", "height"} (BackgroundModifier.rectOf) under the holder name
// PanelDragController reads it by (whether a panel's bounds hold a point).
package unnamed

object BoundsReader {
    @JvmStatic fun parse(bounds: org.json.JSONObject): Rect2 = BackgroundModifier.rectOf(bounds)
}
