// The text-selection gestures of CanvasComposeKt (awaitPointerEventLoop and the press, drag and long-press
// detectors it runs) under the names they call: the selection adjustment of a press (SelectionResolver's
// modes 0-3, which EmptyMarker holds as Start, Center, End and SpaceBetween, are SelectionAdjustment None,
// Word, Paragraph and CharacterWithWordAccelerate),
// the observers' steps where the detectors pass an Offset to the Java interfaces that take it packed, the
// wait for a drag past touch slop and the per-gesture loop.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import kotlin.jvm.internal.Ref

/** The adjustment of a press by its click count: one click (TOUCH) keeps the offset, two select words, three paragraphs. */
object InputKinds {
    @JvmField val TOUCH: SelectionResolver = SelectionResolver(0.toByte())
    @JvmField val MOUSE: SelectionResolver = SelectionResolver(1.toByte())
    @JvmField val OTHER: SelectionResolver = SelectionResolver(2.toByte())
}

/** The adjustment a touch long-press drag starts with: by character, speeding up to words. */
object DragStartKinds {
    @JvmField val DEFAULT: SelectionResolver = SelectionResolver(3.toByte())
}

fun InputListener.onStart(position: Offset, adjustment: SelectionResolver) = onStart(position.packedValue, adjustment)

fun InputListener.onEnd() = onStop()

/** A shift-click extends the selection to position. */
fun GestureCallback.onPressAt(position: Offset): Boolean = onTap(position.packedValue)

/** A plain click starts a selection at position, adjusted by the click count. */
fun GestureCallback.onPress(position: Offset, adjustment: SelectionResolver, clicks: Int): Boolean =
    onGestureBegin(position.packedValue, adjustment, clicks)

fun GestureCallback.onRelease() = commitPending()

/** How the wait after a repeated touch press ended. */
enum class DragOutcome { Timeout, Cancel, Up, Drag }

/**
 * Waits for the pressed pointer to move past touch slop (Drag, with the movement beyond slop packed into
 * dragOffset), to lift (Up), or to have its change consumed by another detector (Cancel). The caller bounds
 * the wait with the long-press timeout.
 */
class LongPressWatcher(
    private val pointerId: PointerId,
    private val dragOffset: Ref.LongRef,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (AwaitPointerEventScope) -> DragOutcome {
    override suspend fun invoke(scope: AwaitPointerEventScope): DragOutcome {
        val pastSlop = scope.awaitTouchSlopOrCancellation(pointerId) { change, overSlop ->
            change.consume()
            dragOffset.value = overSlop.packedValue
        }
        if (pastSlop != null) return DragOutcome.Drag
        val change = scope.currentEvent.changes.firstOrNull { it.id == pointerId }
        return if (change == null || !change.pressed) DragOutcome.Up else DragOutcome.Cancel
    }
}

/**
 * One selection gesture: waits for every pointer to go down, counts the click, and hands the press to the
 * mouse detector (a mouse's primary button, with handler) or to the touch ones (listener): a first press
 * selects on long press, a repeated one by word or paragraph at once.
 */
class GestureTask(
    private val listener: InputListener?,
    private val handler: GestureCallback?,
    private val tracker: PressTracker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        input.awaitPointerEventScope {
            var down: PointerEvent
            do {
                down = awaitPointerEvent(PointerEventPass.Main)
            } while (!down.changes.all { it.changedToDownIgnoreConsumed() })
            val first = down.changes[0]
            tracker.update(first)
            val mouse = first.type == PointerType.Mouse
            if (mouse) {
                if (handler != null && down.buttons.isPrimaryPressed && down.changes.none { it.isConsumed }) {
                    handlePress(this, handler, tracker, down)
                }
            } else if (listener != null) {
                if (tracker.typeCode == 1) {
                    detectLongPressDrag(this, listener, down)
                } else {
                    detectPressDrag(this, listener, down, tracker.typeCode)
                }
            }
        }
    }
}

/** The owner whose view configuration a pointer-input node reads: the pointer-input scope itself. */
object NodeLookup {
    @JvmStatic fun requireOwner(node: PointerInputScope): PointerInputScope = node
}

val PointerInputScope.touchConfig get() = viewConfiguration
