@file:JvmName("PaperCardGestures")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed

/**
 * The new drawing's paper colour card (CanvasPaperContent kind 0, through DragGestureHandler's menu form): a press
 * of the secondary button opens the card's menu; other presses are left to the card's clicks.
 */
suspend fun openMenuOnSecondaryPress(scope: PointerInputScope, menuState: MutableState<Any?>) {
    scope.awaitEachGesture {
        val event = awaitPointerEvent()
        if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) {
            event.changes.forEach { it.consume() }
            menuState.value = true
        }
    }
}
