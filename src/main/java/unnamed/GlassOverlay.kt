/*
 * Keeps a glass panel and its connection in sync with a CanvasHost. show and hide store or clear
 * the caller's JSON in snapshot state and toggle the visibility flag, each first waiting for the
 * view to commit a frame. updateGlassOverlay then turns the stored JSON into pixel geometry and
 * hands it to the host along with the shared lock. Every show or hide that changes state ends with
 * a render request. Geometry comes from the "glass" object's x, y, width and height, scaled by the
 * display density and shifted by the display and content offsets, plus four corner radii shaped by
 * the "connection" object's square_corners.
 */
package unnamed

import android.view.View
import art.capycanvas.CanvasHost
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/** The canvas screen's panel state (ColorState), whose density and offset the glass is measured in. */
typealias CanvasMetrics = ColorState

class GlassOverlay(
    @JvmField val host: CanvasHost,
    @JvmField val display: CanvasMetrics,
    @JvmField val environment: Density,
    @JvmField val view: View
) {
    /** With the density Compose's LocalDensity gives (syncDrawers reads it there), as the app's Density. */
    constructor(host: CanvasHost, display: CanvasMetrics, environment: androidx.compose.ui.unit.Density, view: View) :
        this(host, display, DensityImpl(environment.density, environment.fontScale), view)

    /**
     * Passed unchanged with every host.updateConnection and host.updateGlass call.
     */
    @JvmField
    val lock = Any()
    /**
     * Holds the whole object given to show, not just its "glass" part, so updateGlassOverlay can
     * also read "connection"; null while hidden.
     */
    @JvmField
    val glassState: MutableFlag<JSONObject?> = Snapshots.mutableStateOf(null)

    /** The glass frame state under the name the overflow-insets task reads it by. */
    @JvmField val frameState: MutableFlag<JSONObject?> = glassState
    @JvmField
    val visibleState: MutableFlag<Boolean> = Snapshots.mutableStateOf(false)
    /**
     * Read only when updateGlassOverlay runs, so a new value reaches the host on the next update.
     */
    @JvmField
    var scale = 1f

    /**
     * Suspends until the view commits a frame: the callback is registered before
     * postInvalidateOnAnimation forces a frame, and cancelling the coroutine removes the callback.
     */
    suspend fun awaitFrameCommit() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val callback = Runnable {
                continuation.resume(Unit)
            }
            viewTreeObserver.registerFrameCommitCallback(callback)
            continuation.invokeOnCancellation {
                viewTreeObserver.unregisterFrameCommitCallback(callback)
            }
            view.postInvalidateOnAnimation()
        }
    }

    fun isVisible() = visibleState.value

    /** hide and show for a state machine that hands its continuation in itself (DrawerFrameAnimation). */
    @JvmName("hideResuming")
    fun hide(continuation: Continuation<*>): Any? = callSuspending(continuation) { hide() }

    @JvmName("showResuming")
    fun show(json: JSONObject, continuation: Continuation<*>): Any? = callSuspending(continuation) { show(json) }

    suspend fun hide() {
        // Already hidden: nothing is cleared and no frame is awaited.
        if (glassState.value == null) return
        // Visibility drops and a frame commits before the geometry is cleared, which is the
        // reverse of show: show pushes geometry first and sets visibility last.
        visibleState.value = false
        awaitFrameCommit()
        glassState.value = null
        visibleState.value = false
        updateGlassOverlay()
        host.requestRender(true)
    }

    suspend fun show(json: JSONObject) {
        val glass = JsonUtils.objectOrNull("glass", json)
        // Without a "glass" object, show changes neither the state nor the host.
        if (glass == null) return

        awaitFrameCommit()
        glassState.value = json
        updateGlassOverlay()
        host.requestRender(true)
        visibleState.value = true
    }

    fun updateGlassOverlay() {
        val state = glassState.value
        val jsonValue = state?.optJSONObject("glass")
        val now = glassState.value
        val jsonValue2 = now?.optJSONObject("connection")
        val density = display.density
        val scale = scale

        // The connection is pushed even when there is no glass, as null when the stored JSON has
        // no "connection" object.
        host.updateConnection(lock, jsonValue2, density, scale)

        if (jsonValue != null) {
            var squareCorners: JSONArray? = null
            if (jsonValue2 != null) {
                squareCorners = JsonUtils.arrayOrNull("square_corners", jsonValue2)
            }

            val radii = ShapeUtils.cornerRadii(display, jsonValue, 0f, squareCorners, null, 10)
            val origin = OffsetMath.add(display.offset, host.contentOffset)
            // Example: width 120 at density 2 becomes PixelMath.snap(240f); these pixel sizes also
            // form the packed size that the corner radii resolve against.
            val width = PixelMath.snap(JsonUtils.floatOf("width", jsonValue) * display.density)
            val height = PixelMath.snap(JsonUtils.floatOf("height", jsonValue) * display.density)
            // Width and height packed into one long, width in the high bits
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val x = PixelMath.snap(JsonUtils.floatOf("x", jsonValue) * display.density)
            // origin uses the same layout as size, x in the high 32 bits and y in the low; masking
            // the height when packing keeps its sign extension out of the width half.
            val left = Float.fromBits((origin shr 32).toInt()) + x
            val y = PixelMath.snap(JsonUtils.floatOf("y", jsonValue) * display.density)
            val bounds = floatArrayOf(
                left,
                Float.fromBits((origin and 0xffffffffL).toInt()) + y,
                width,
                height
            )

            // Radii follow the bounds in this fixed order, so the result reads left, top, width,
            // height, topStart, topEnd, bottomEnd, bottomStart.
            val corners = arrayOf(radii.topStart, radii.topEnd, radii.bottomEnd, radii.bottomStart)

            val cornerVals = ArrayList<Float>()
            for (cs in corners) {
                // Each corner is resolved against the packed pixel size and the app's Density.
                cornerVals.add(cs.resolve(size, environment))
            }

            val asFloat = cornerVals.toFloatArray()

            // Bounds (x, y, width, height) followed by the four corner radii
            val result = FloatArray(bounds.size + asFloat.size)
            System.arraycopy(bounds, 0, result, 0, bounds.size)
            System.arraycopy(asFloat, 0, result, bounds.size, asFloat.size)

            host.updateGlass(lock, result, this.scale)
        } else {
            // With no glass object, for example after hide clears the state, null geometry is
            // sent.
            host.updateGlass(lock, null, this.scale)
        }
    }
}
