/*
 * Shows or clears the glass highlight for key on the host. When highlighted is set and the
 * selection's current value is a Rect, it sends that rect scaled and pixel-snapped with four
 * corner radii of 18 * scale. It then waits for a paint and publishes the rect and the payload
 * text. In any other case it clears the target and the glass.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import art.capycanvas.CanvasHost
import org.json.JSONObject

internal class SelectionHighlightUpdater(
    private val selection: Keys?,
    private val highlighted: Boolean,
    private val state: LoadingGuard,
    private val host: CanvasHost,
    private val key: Any,
    private val scale: Float,
    private val payload: JSONObject,
) {
    suspend fun run() {
        val buttonState = state.target

        if (!highlighted) {
            buttonState.value = null
            host.updateGlass(key, null, 1f)
            return
        }

        val action = selection?.current as Rect?
        if (action == null) {
            buttonState.value = null
            host.updateGlass(key, null, 1f)
            return
        }

        // Values are x, y, width and height, then the radii. For example, left 10 and right 110 at
        // scale 2 give x 20 and width 200 before snapping.
        host.updateGlass(
            key,
            floatArrayOf(
                PixelMath.snap(action.left * scale),
                PixelMath.snap(action.top * scale),
                PixelMath.snap((action.right - action.left) * scale),
                PixelMath.snap((action.bottom - action.top) * scale),
                18f * scale,
                18f * scale,
                18f * scale,
                18f * scale,
            ),
            1f,
        )
        // selected and target change only after awaitPaint returns.
        host.awaitPaint()
        state.selected.value = action
        buttonState.value = payload.toString()
    }
}
