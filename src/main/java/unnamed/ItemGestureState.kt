package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import org.json.JSONObject

/**
 * The press and drag state of a list whose items can be dragged into a new order (read by the
 * gesture handlers PlaybackSyncJob and FrameSyncLoop): the item ids in order, each item's bounds
 * and the parts of them that start no drag or take the handle, the viewport, the pressed and the
 * dragged item, the drag preview and where the pointer drags it. Bounds and positions are in the
 * list's content space (the viewport's offset added).
 */
class ItemGestureState {
    var enabled: Boolean = true
    var itemIds: List<Long> = emptyList()
    val itemBounds: MutableMap<Long, Bounds> = LinkedHashMap()
    val excludedBounds: MutableMap<Long, Bounds> = LinkedHashMap()
    val handleBounds: MutableMap<Long, Bounds> = LinkedHashMap()

    /** Whether a touch (not a mouse) has to press an item's handle to drag it without a long press. */
    var touchNeedsHandle: Boolean = false

    /** Raised whenever the items change, so that a gesture begun on the old items gives up. */
    var generation: Int = 0
    var viewport: Bounds = Rect2.EMPTY
    var items: JSONObject? = null

    /** The item that a long press highlights. */
    val pressedKey: MutableState<Long?> = mutableStateOf(null)

    /** The item being dragged. */
    val pressedItem: MutableState<Long?> = mutableStateOf(null)
    val preview: MutableState<DragPreview?> = mutableStateOf(null)
    val previewAnchor: MutableState<Any?> = mutableStateOf(null)
    val active: MutableState<Boolean> = mutableStateOf(false)
    var dragOrigin: Offset = Offset.Zero

    /** Read as the dragged item, written as the pressed one (the two handlers' one name for both). */
    var currentItem: Long?
        get() = pressedItem.value
        set(value) {
            pressedKey.value = value
        }

    fun itemsJson(): JSONObject? = items

    val keys: List<Long> get() = itemIds
    val requiresHandle: Boolean get() = touchNeedsHandle
    val dragKeyState: MutableState<Long?> get() = pressedItem
    val dragPreview: MutableState<DragPreview?> get() = preview
    val dragTarget: MutableState<Any?> get() = previewAnchor
    val gestureActive: MutableState<Boolean> get() = active

    var dragPosition: Long
        get() = dragOrigin.packedValue
        set(value) {
            dragOrigin = Offset(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt()))
        }

    fun dragKey(): Long? = pressedItem.value

    fun setPressedKey(key: Long?) {
        pressedKey.value = key
    }

    fun layoutSnapshot(): JSONObject? = items
}

/** The picture of a dragged item: the viewport and items when the drag began, the item and where it was taken. */
class DragPreview(
    val viewport: Bounds,
    val items: JSONObject?,
    val itemId: Long,
    val itemIds: List<Long>,
    val position: Offset,
) {
    constructor(itemId: Long, itemIds: List<Long>, items: JSONObject?, viewport: Bounds, start: Long) :
        this(viewport, items, itemId, itemIds, Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())))
}

/** The viewport's top-left as an Offset. */
val Bounds.offset: Offset get() = Offset(left, top)

/** Whether the packed position lies inside (Rect.contains under its short name). */
fun Bounds.a(position: Long): Boolean = contains(position)
