/*
 * Loops without end over Main-pass pointer events and, for the first pointer of each batch, either
 * writes a new offset into offsetState or keeps the old one; a batch with no pointer changes
 * nothing.
 */
package unnamed

import unnamed.MutableValueState as StateHolder
import androidx.compose.ui.input.pointer.PointerEventPass

/** Keeps [offsetState] in step with a hovering, non-touch pointer. */
class PointerDragTracker(
    val origin: Long,
    val shift: Long,
    val offsetState: StateHolder,
) {
    suspend operator fun invoke(scope: GestureScope) {
        while (true) {
            val batch = PointerHelpers.awaitEvent(scope, PointerEventPass.Main)
            val pointer = batch.pointers.firstOrNull()
            if (pointer != null) {
                offsetState.value = when (pointer.classification.toInt()) {
                    1 -> offsetState.value
                    else -> when (batch.pointerType.toInt()) {
                        5 -> null
                        // Stores origin plus position minus shift; for example, origin (10,20) and
                        // position (5,5) with shift (3,3) give (12,22).
                        3, 4 -> PackedOffset(PackedOffset.minus(PackedOffset.plus(origin, pointer.position), shift))
                        else -> offsetState.value
                    }
                }
            }
        }
    }
}
