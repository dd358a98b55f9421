package unnamed

import org.json.JSONObject

/**
 * What a bar's drawer reports as its connection to the bar: the direction it opens in, the anchor's
 * rectangle, the anchor's JSON and the overlay that shows it. CanvasState.elements holds one per bar;
 * an entry is replaced only when it differs from the one stored, hence the value equality.
 */
data class BarConnection(
    @JvmField val direction: String,
    @JvmField val anchor: yl1,
    @JvmField val anchorJson: JSONObject,
    @JvmField val overlay: GlassOverlay?,
)
