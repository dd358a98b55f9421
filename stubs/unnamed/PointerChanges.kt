// Hand-on to Compose UI's pointer-change checks under the holder names some Kotlin gesture files call:
// PointerChanges (changedToUp, isOutOfBounds) and PointerEventChecks (whether a given pointer is up in
// an event: gone from it, or no longer pressed).
@file:Suppress("DEPRECATION")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize

object PointerChanges {
    @JvmStatic fun changedToUp(change: PointerInputChange): Boolean = change.changedToUp()

    /** isOutOfBounds with the size packed into a Long (width in the high 32 bits). */
    @JvmStatic fun isOutOfBounds(change: PointerInputChange, size: Long, extendedTouchPadding: Size): Boolean =
        change.isOutOfBounds(IntSize((size shr 32).toInt(), size.toInt()), extendedTouchPadding)
}

object PointerEventChecks {
    @JvmStatic fun isPointerUp(event: PointerEvent, pointerId: PointerId): Boolean =
        event.changes.firstOrNull { it.id == pointerId }?.pressed != true
}
