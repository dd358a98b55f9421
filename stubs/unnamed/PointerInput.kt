// Hand-on to Compose UI's Modifier.pointerInput(key, handler) under the holder name PointerInput the files call,
// and the switcher's drag to reorder (dragReorder, see DragReorder.kt).
package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object PointerInput {
    /**
     * The switcher's drag to reorder: while enabled, a long press and drag on the node goes to handler
     * (a DragReorderHandler); state is the key the gesture restarts on.
     */
    @JvmStatic fun dragReorder(modifier: Modifier, state: Any?, enabled: Boolean, handler: Any): Modifier =
        modifier.pointerInput(state, enabled) {
            if (!enabled) return@pointerInput
            val reorder = handler as DragReorderHandler
            detectDragGesturesAfterLongPress(
                onDragStart = { reorder.start(it.packedValue) },
                onDragEnd = { reorder.end() },
                onDragCancel = { reorder.cancel() },
                onDrag = { change, _ ->
                    change.consume()
                    reorder.drag(change.position.packedValue)
                },
            )
        }

    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)
}
