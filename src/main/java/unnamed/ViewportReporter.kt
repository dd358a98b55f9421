package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONArray
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState as MutableValue
import unnamed.JsonPair as KeyedValue
import unnamed.PaletteState as DragController

// Sends the current viewport size to the canvas host unless it was already sent for this key.
suspend fun ViewportReporter(
    density: Float,
    canvasHost: CanvasHost,
    viewportSync: ViewportSync,
    viewKey: String,
    viewportSize: MutableValue<PackedSize>,
) {
    // Nothing is sent while either dimension is zero or negative.
    val lastSent = viewportSync.lastSent
    // The packed size holds the width in the high and the height in the low 32 bits.
    if ((viewportSize.value.packed shr 32).toInt() <= 0 || (viewportSize.value.packed and 0xffffffffL).toInt() <= 0) return

    val last = lastSent.value
    // Reporting is keyed by view only, so a new size under the same key is not sent again.
    if (last?.key == viewKey) return

    // Sizes are divided by density; e.g. 1080 by 2400 at density 2.5 is sent as 432 by 960.
    val message = jsonObjectOf(
        KeyedValue("type", "navigator"),
        KeyedValue(
            "viewport",
            JSONArray(
                listOf(
                    (viewportSize.value.packed shr 32).toInt() / density,
                    (viewportSize.value.packed and 0xffffffffL).toInt() / density,
                )
            )
        ),
    )
    val result = sendRequest(canvasHost, message)

    // A null result leaves the key unrecorded, so the next call tries again.
    if (result != null) {
        lastSent.value = KeyedValue(viewKey, result)
    }
}

// While the item is dragged, scrolls on every frame when it is held near the top or bottom edge of the area.
suspend fun EdgeAutoScroller(
    density: Float,
    area: ScrollArea,
    dragController: DragController,
    item: DragItem,
    scrollState: ScrollerState,
) {
    var lastFrameNanos = 0L
    while (dragController.draggedItem() === item) {
        val frameNanos = (frameClockOf(coroutineContext).awaitFrame(ValueConverter(4)) as Number).toLong()
        // The first frame scrolls nothing, and gaps are clamped to 50 ms so a stalled frame cannot
        // jump far.
        val elapsedSeconds = if (lastFrameNanos == 0L) 0.0f else (frameNanos - lastFrameNanos).coerceIn(0L, 50000000L) / 1E09F
        val bounds = area.bounds
        val edgeSize = 20.0f * density
        val position = item.position()
        val overshoot = 12.0f * density
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        if (!(Float.fromBits((item.position() shr 32).toInt()) < bounds.left) &&
            !(Float.fromBits((item.position() shr 32).toInt()) > bounds.right)
        ) {
            // Speed is 240 units per second times density, e.g. about 7.7 at density 2 over 16 ms;
            // the zone spans 12 units outside to 20 inside each edge.
            val delta = if (y < bounds.top + edgeSize && y >= bounds.top - overshoot) {
                -240.0f * density * elapsedSeconds
            } else if (y > bounds.bottom - edgeSize && y <= bounds.bottom + overshoot) {
                240.0f * density * elapsedSeconds
            } else {
                0.0f
            }
            // The item is reported moved only when the scroller took some of the delta.
            if (delta != 0.0f && scrollState.scroller.dispatchDelta(delta) != 0.0f) {
                dragController.onItemMoved(item)
            }
        }
        lastFrameNanos = frameNanos
    }
}
