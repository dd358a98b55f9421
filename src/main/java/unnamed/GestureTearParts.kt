package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerId
import org.json.JSONObject

// The tear of a new bubble off the canvas (GestureCoroutine variant 2): a press outside the bubbles
// on an overlay, a header item zone or a tile prepares a tear, which starts once the pointer leaves
// the bounds it went down in. The pieces it reads on the controller and the canvas.

/**
 * An area drawn over the canvas that a bubble can be torn off: the state it is drawn from, its area
 * (a Rect in view pixels) and the target the torn bubble takes (a JSONObject).
 */
class Overlay(@JvmField val record: Any?, @JvmField val area: Any?, @JvmField val payload: Any?)

/** Reads the state an overlay is drawn from, so that the press sees its latest value (mode is the read's kind). */
@Suppress("UNUSED_PARAMETER")
fun observeState(record: Any?, mode: Int) {
    (record as? State<*>)?.value
}

/** A hit-testable item drawn on the canvas: its bounds (view pixels), its stacking order and its JSON ({"item": {...}}). */
class CanvasLayer(@JvmField val bounds: Rect, @JvmField val order: Int, @JvmField val data: JSONObject?)

/** A region of the canvas (canvas units) whose bounds a tear started in it has to leave. */
class Region(@JvmField val bounds: Rect)

/** The canvas's regions, in drawing order. */
class RegionList(@JvmField val items: List<Region>)

/** The items drawn on the canvas, by key (CanvasState.canvasLayers). */
@Suppress("UNCHECKED_CAST")
val CanvasState.layers: Map<Any?, CanvasLayer> get() = canvasLayers as Map<Any?, CanvasLayer>

@Suppress("UNCHECKED_CAST")
val CanvasState.regionList: RegionList get() = RegionList(tearRegions as List<Region>)

/** The topmost item drawn on the canvas at a point (view pixels), or null. */
fun CanvasState.hitTest(position: Offset): CanvasLayer? =
    layers.values.filter { it.bounds.contains(position) }.maxByOrNull { it.order }

/**
 * Whether a prepared tear may still start. Kind 4 (controller, overlay entry, target): the overlay is
 * still the one registered under its key. (The tear off a control, (name, controller, target, 5), is
 * the first commit's ActionTask3 kind 5.)
 */
class TearAction(private val first: Any?, private val second: Any?, private val target: JSONObject?, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        4 -> {
            val entry = second as Map.Entry<*, *>
            (first as BubbleGestureController).overlays[entry.key] === entry.value
        }
        else -> throw IllegalStateException("TearAction kind $kind is built by nothing")
    }
}

/**
 * A tear prepared by a press: the pointer, the bounds (canvas units) it has to leave, where it is,
 * whether it may still start and what it grabs. It is the controller's drag (dragState), so that the
 * release of its pointer sends its up or cancel.
 */
class PendingTear(
    pointerId: PointerId,
    @JvmField val bounds: Rect,
    position: Offset,
    @JvmField val canStart: () -> Boolean,
    target: JSONObject?,
) : PendingDrag(pointerId.value, false, target, position.packedValue) {
    val pointerId: PointerId get() = PointerId(super.pointerId)

    val target: JSONObject get() = grab

    var started: Boolean
        get() = active
        set(value) {
            active = value
        }

    var position: Offset
        get() = offsetOf(super.position)
        set(value) {
            super.position = value.packedValue
        }
}

/** The tear prepared on the canvas, or null. */
var BubbleGestureController.pendingTear: PendingTear?
    get() = dragState as? PendingTear
    set(value) {
        dragState = value
    }

/**
 * Whether a torn bubble is being dragged: the flag BubbleGestureController clears when the tear's
 * pointer lifts or its bubble goes (ColorState.dragActive).
 */
var CanvasState.tearActive: Boolean
    get() = dragActive
    set(value) {
        dragActive = value
    }
