package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

// The names ViewportReporter.kt's two effects read, and the effect class the Java composables
// build: new ViewportReporter(density, a, b, c, d, null, kind).

/**
 * The two effects of ViewportReporter.kt as the block a LaunchedEffect runs: kind 0 (the navigator
 * panel: host, its PanelState, the view key, the viewport size state) reports the overview viewport
 * to the engine; kind 1 (the palette panel: the track, the palette state, the dragged swatch, the
 * scroll driver) scrolls the palette while a swatch is held at its top or bottom edge.
 */
class ViewportReporter(
    private val density: Float,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Callback2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind.toInt()) {
            0 -> ViewportReporter(density, first as CanvasHost, second as ViewportSync, third as String, fourth as MutableState<PackedSize>)
            else -> EdgeAutoScroller(density, first as ScrollArea, second as PaletteState, third as DragItem, fourth as ScrollerState)
        }
    }

    /** The effect started with its scope and continuation (the scope is not used). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The navigator's viewport sync: its PanelState, whose valueHolder keeps the last sent (key, answer) pair. */
typealias ViewportSync = PanelState

@Suppress("UNCHECKED_CAST")
val PanelState.lastSent: MutableState<JsonPair?> get() = valueHolder as MutableState<JsonPair?>

/** The key of a sent pair (its first). */
val JsonPair.key: Any? get() = first

/** The engine's answer to a request (the host's query round trip), or null when it is no object. */
suspend fun sendRequest(host: CanvasHost, request: JSONObject): JSONObject? = IdProvider.resolve(host, request)

/** The area a palette drag scrolls in: the swatch track's layout (its bounds). */
typealias ScrollArea = TrackConfig

/** A dragged palette swatch. */
typealias DragItem = AnimatedTrack

/** The palette's scroll driver (a scrollable state). */
typealias ScrollerState = AnimationDriver

/** The swatch being dragged, or null. */
fun PaletteState.draggedItem(): AnimatedTrack? = getCurrentSwatch()

/** A dragged swatch moved (here by the scroll under it): its slot preview follows. */
fun PaletteState.onItemMoved(item: AnimatedTrack) = updateSlotPreview(item)

fun AnimatedTrack.position(): Long = getPosition()

/** The scrollable state the driver scrolls by. */
val AnimationDriver.scroller: et1 get() = this

/**
 * The content scrolled vertically by the driver, as Compose's verticalScroll does with its ScrollState: drags and
 * wheel turns go to the driver's scrollable state, the content is measured at its full height, the driver's
 * bound is the part that does not fit, and the content is placed its value up, clipped to the room.
 */
fun AnimationDriver.verticalScrollOf(modifier: Modifier): Modifier {
    val driver = this
    return modifier.clipToBounds()
        .scrollable(driver.animatedValue.state, Orientation.Vertical, reverseDirection = true)
        .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
            val height = placeable.height.coerceAtMost(constraints.maxHeight)
            val bound = placeable.height - height
            driver.maxCount.intValue = bound
            if (driver.count.intValue > bound) driver.count.intValue = bound
            layout(placeable.width, height) { placeable.placeRelativeWithLayer(0, -driver.count.intValue) }
        }
}

/** Scrolls by delta at once and gives the part taken (dispatchRawDelta). */
fun et1.dispatchDelta(delta: Float): Float = d(delta)

/** The frame clock of a coroutine context (the composition's clock in a LaunchedEffect). */
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock = FrameClocks.of(context)

/** Waits for the next frame and gives what reader makes of its time. */
suspend fun MonotonicFrameClock.awaitFrame(reader: (Long) -> Any?): Any? = withFrameNanos(reader)

