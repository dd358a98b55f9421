// The rectangle of JSON bounds {"x", "y", "width", "height"} (BackgroundModifier.rectOf) under the holder name
// CanvasComposeUtils reads it by (an item's and its connection's top-left corners).
package unnamed

object JsonRects {
    @JvmStatic fun rectOf(bounds: org.json.JSONObject): Rect2 = BackgroundModifier.rectOf(bounds)
}
