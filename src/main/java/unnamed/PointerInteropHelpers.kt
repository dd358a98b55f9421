@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package unnamed

import android.view.MotionEvent

/**
 * Runs block with the pointer event's MotionEvent moved into local coordinates (offset is the
 * layout's position in the root, a packed Offset), as an ACTION_CANCEL when cancel is set, and puts
 * the event back afterwards: how the view interop filter (LayoutTracker) hands a gesture to its view.
 */
fun withOffsetMotionEvent(event: PointerEventClassifier, offset: Long, block: (MotionEvent) -> Any?, cancel: Boolean) {
    val motionEvent = event.motionEvent
        ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
    val x = Float.fromBits((offset ushr 32).toInt())
    val y = Float.fromBits(offset.toInt())
    val oldAction = motionEvent.action
    if (cancel) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
    }
    motionEvent.offsetLocation(-x, -y)
    block(motionEvent)
    motionEvent.offsetLocation(x, y)
    motionEvent.action = oldAction
}
