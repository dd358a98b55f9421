package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerId
import org.json.JSONObject

// The tear of a new bubble off the canvas (GestureCoroutine variant 2): a press outside the bubbles
// on an overlay, a header item zone or a tile prepares a tear, which starts once the pointer leaves
// the bounds it went down in. The pieces it reads on the controller and the canvas.

/**
 * The first commit's two-value holder with its kind. Kind 3: an area over the canvas that a bubble can be torn
 * off (its bounds, a Rect in view pixels, and the target the torn bubble takes, a JSONObject), as CanvasStateLambda
 * kind 0 puts it into BubbleGestureController.pointerMap. ActionTask3 kind 4 reads it as Mutex (kind, payload),
 * GestureCoroutine as Overlay (record, area, payload). Kind 26: an Escape handler that a part of the new-drawing
 * dialog registers on ScopeData.handlers (CanvasStateLambda kind 10); ActionDispatcher8 kind 7 asks its area, the
 * action that answers whether the part takes Escape itself.
 */
class Mutex(@JvmField val area: Any?, @JvmField val payload: Any?, @JvmField val kind: Int) {
    val record: Int get() = kind
}

typealias Overlay = Mutex

/** The holder's kind check before its values are read (ActionTask3 kind 4's Checks.requireKind). */
fun observeState(record: Int, mode: Int) = Checks.requireKind(record, mode)

/** The areas a bubble can be torn off, by key: BubbleGestureController.pointerMap under GestureCoroutine's name. */
@Suppress("UNCHECKED_CAST")
val BubbleGestureController.overlays: Map<Any?, Any?> get() = pointerMap as Map<Any?, Any?>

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
