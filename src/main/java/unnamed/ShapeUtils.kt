package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Shapes of the canvas panels, as the Kotlin callers name them. */
object ShapeUtils {
    /**
     * The rounded outline of a panel's bounds with the corners in squareCorners (or those next to an
     * edge) squared, as CanvasComposeUtils.computeOverflowInsets builds it for the canvas state.
     */
    @JvmStatic fun cornerRadii(state: ColorState, bounds: JSONObject, radius: Float, squareCorners: JSONArray?,
                               edges: java.util.ArrayList<*>?, defaultsMask: Int): RoundedRectOutlineShape =
        CanvasComposeUtils.computeOverflowInsets(state as CanvasState, bounds, radius, squareCorners, edges, defaultsMask)
}
