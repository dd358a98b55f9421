// The rectangle of JSON bounds {"x", "y", "width", "height"} (BackgroundModifier.rectOf) under the holder name
// CanvasComposeUtils reads it by (the frame whose corners the overflow insets test).
package unnamed

object JsonShapes {
    @JvmStatic fun parseRect(bounds: org.json.JSONObject): Rect2 = BackgroundModifier.rectOf(bounds)
}
