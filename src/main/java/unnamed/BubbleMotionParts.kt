package unnamed

import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The bubble motion (BubbleMotionUpdater, the bubble canvas's host effect in BubbleUiKt) drives the bubble
// controller, its bubbles and their parts under these names: the controller is the loop's owner (its
// dragging state the running flag, its repaint channel the frame signal, its revision the layout
// version, the count of bubble-set changes the session), the host takes the draw lists and answers the
// "bubble_motion" request, a bubble's fade is its spring tween and its centre the origin the hit test
// and the stamps read.

/** Whether the owner wants frames: set by every repaint signal, and by the loop while something moves. */
@Suppress("UNCHECKED_CAST")
val BubbleGestureController.running: MutableState<Any?> get() = draggingState as MutableState<Any?>

fun BubbleGestureController.markActive(active: Boolean) = setDragging(active)

fun BubbleGestureController.syncState() = refreshBubbles()

/** Bumped on each change of the bubble set: a motion reply asked for before it is dropped. */
val BubbleGestureController.sessionId: Long get() = staleCount

/** Bumped by each repaint signal: a reply for an older layout asks for one more frame. */
val BubbleGestureController.layoutVersion: Long get() = revision

/** A drag or tear still pending keeps the frames going. */
val BubbleGestureController.pendingAction: Any? get() = dragState

val BubbleGestureController.gesture: GestureState? get() = activeTouch

/** A touch on a bubble that has not ended. */
val GestureState.active: Boolean get() = !ended

/** When the fade that just stopped gives the bubbles back (uptime ms), or null. */
var BubbleGestureController.fadeEndMillis: Long?
    get() = savedViewKey
    set(value) {
        savedViewKey = value
    }

/** Whether the engine's last motion reply dimmed bubbles. */
var BubbleGestureController.fading: Boolean
    get() = handled
    set(value) {
        handled = value
    }

/** The repaint signals (BubbleGestureController.invalidate) the loop waits on while it runs no frames. */
val BubbleGestureController.frameSignal: EventChannel get() = repaintChannel

@Suppress("UNCHECKED_CAST")
fun EventChannel.await(continuation: Continuation<*>): Any? =
    (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** The draw lists go to the host, which hands them to the engine with its next frame. */
val BubbleGestureController.renderer: CanvasHost get() = host

fun CanvasHost.submit(rects: List<*>, rings: List<*>, glassPanels: List<*>) = applyLists(rects, rings, glassPanels)

/** A dimmed bubble (faded by the engine) takes no touch: the hit test skips it. */
var ElementState.dimmed: Boolean
    get() = dirty
    set(value) {
        dirty = value
    }

val ElementState.fade: FloatTween get() = springAnimation

/** The bubble's centre in canvas units, as the engine places it. */
@Suppress("UNCHECKED_CAST")
val ElementState.center: MutableState<Any?> get() = timeMs as MutableState<Any?>

fun ElementState.position(): Long = getTimeMs()

fun ElementState.scale(): Float = getScale()

/** The part of the bubble under the pointer. */
@Suppress("UNCHECKED_CAST")
val ElementState.focus: MutableState<Any?> get() = hitPoint as MutableState<Any?>

/** Steps the tween to the frame time; true while it needs more frames. */
fun FloatTween.step(now: Long, finishNow: Boolean): Boolean = advance(now, finishNow)

val FloatTween.progress: FloatState get() = current

/** A part's appear tween. */
val ElementEntry.visibility: FloatTween get() = tween

val ElementEntry.visible: Boolean get() = hasBead

val ElementEntry.outlined: Boolean get() = rounded

fun ElementEntry.config(): org.json.JSONObject = getJson()

/** The part's placed size and centre (from the bubble's centre), packed. */
fun ElementEntry.extent(): Long = getSize()

fun ElementEntry.anchor(): Long = getPosition()

/** The part's scale while it pops in. */
fun ElementEntry.scale(): Float = nextOffset()

/** The parts of a bubble in their placement order. */
val MapWrapper.order: MutableList<Any?> get() = ArrayList<Any?>(values)

/** The order of a bubble's parts (kind 28): their place in the last placement. */
class OrderComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as ElementEntry).orderIndex.intValue.compareTo((b as ElementEntry).orderIndex.intValue)
}

/** The context the loop runs in (its frame clock, its motion scale). */
val Continuation<*>.callContext: kotlin.coroutines.CoroutineContext get() = context

/** A bubble's [x, y] (canvas units), packed as an offset. */
object FallbackHash {
    @JvmStatic fun packedPoint(point: org.json.JSONArray): Long = BubbleUiKt.packFloatPair(point)
}

/** The frame callback of the loop (kind 3): the frame's time, which the loop sends with its request. */
class FrameLambda(private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}
