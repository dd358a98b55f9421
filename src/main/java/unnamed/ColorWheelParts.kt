@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

// The colour wheel's parts that LayerCanvasContent builds (CanvasComposeUtils.hueWheel's content): the field
// renderer and its request sender on the wheel's channel, the wheel's pointer input and its drawing.

/**
 * The colour wheel's field renderer (kind 7): for each signal on the channel, the latest colour field request is
 * rendered off the main thread (WorkerTask kind 2, the engine's field pixels) and kept in result.
 */
class DocumentPickerTask(
    private val latest: Any?,
    private val result: Any?,
    private val channel: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 7.toByte()) { "DocumentPickerTask kind $kind is built by nothing" }
        val requests = channel as ReceiveChannel<Any?>
        val request = latest as State<Any?>
        val field = result as MutableState<Any?>
        for (signal in requests) {
            val task = WorkerTask(request.value, null, 2) as suspend CoroutineScope.() -> Any?
            field.value = withContext(Dispatchers.Default, task)
        }
    }
}

/**
 * The colour wheel's pointer input: each press on the wheel's ring or field picks there and drags on
 * (PickWheelAction, the engine's pick_wheel action to the latest wheel callback in pickState). The window focus,
 * the trackpad flag and the contact state key its restart (LayerCanvasContent).
 */
class WheelPointerHandler(
    val windowFocused: Boolean,
    val trackpad: Boolean,
    val shape: String,
    val contact: Any?,
    val pickState: Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val picks = PickWheelAction(shape, coroutineContext[Job]!!, pickState as MutableState<Any?>)
        awaitEachGesture { with(picks) { track() } }
    }
}

/**
 * The colour wheel's drawing (kind 4): the engine's colour field (result, once rendered) fills the wheel, as a
 * disc for the "circle" shape and a square otherwise, inside the hue ring; the ring is the sweep of the hue brush
 * [brush] that the wheel's composable made from the strip's hue stops (CanvasComposeUtils: Native.colorHueStops).
 */
class ColorWheelDraw(
    private val strip: JSONObject,
    private val scope: Any?,
    private val shape: String,
    private val brush: Any?,
    private val result: Any?,
    private val kind: Byte,
) : (DrawScope) -> Unit {
    private val ring: Brush by lazy {
        val hue = brush as SweepGradientBrush
        Brush.sweepGradient(*hue.stops.indices.map { i -> (hue.stops[i] as Float) to Color((hue.colors[i] as fn).value.toULong()) }.toTypedArray())
    }

    override fun invoke(draw: DrawScope) {
        check(kind == 4.toByte()) { "ColorWheelDraw kind $kind is built by nothing" }
        with(draw) {
            val side = minOf(size.width, size.height)
            val ringWidth = side * 0.1f
            val center = Offset(size.width / 2f, size.height / 2f)
            drawCircle(ring, radius = (side - ringWidth) / 2f, center = center, style = Stroke(ringWidth))
            val bitmap = ((result as MutableState<Any?>).value as? BitmapResult)?.bitmap ?: return
            val image = BitmapImages.toImage(bitmap)
            val inner = side / 2f - ringWidth
            val circle = shape == "circle"
            // The square field fits inside the ring's inner circle; the disc fills it.
            val half = if (circle) inner else inner / Math.sqrt(2.0).toFloat()
            val topLeft = IntOffset((center.x - half).toInt(), (center.y - half).toInt())
            val extent = IntSize((half * 2).toInt().coerceAtLeast(1), (half * 2).toInt().coerceAtLeast(1))
            if (circle) {
                val disc = Path().apply { addOval(androidx.compose.ui.geometry.Rect(center, inner)) }
                clipPath(disc) { drawImage(image, dstOffset = topLeft, dstSize = extent) }
            } else {
                drawImage(image, dstOffset = topLeft, dstSize = extent)
            }
        }
    }
}
