// Hand-on to Compose foundation's detectDragGesturesAfterLongPress for the switcher's drag to reorder
// (PointerInput.dragReorder's gesture): a long press starts a drag, whose positions (in the dragged node, packed
// as an Offset) go to the handler until the pointer is lifted (end) or the gesture is cancelled.
package unnamed

interface DragReorderHandler {
    fun start(position: Long)
    fun drag(position: Long)
    fun end()
    fun cancel()
}
