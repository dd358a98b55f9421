// Stand-in helpers: Compose UI's pointer-scope and pointer-change members in the forms and under the
// names the gesture Kotlin files use (PointerEventTracker, TouchForwarder, GestureHandler): a getter
// called as a function, the scope's event read through its owner node (see GestureScope), the packed
// button bits and the packed offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.ViewConfiguration

fun PointerInputChange.isConsumed(): Boolean = isConsumed

/** The scope stands for the pointer-input node that owns it; its current event is the node's last one. */
val AwaitPointerEventScope.owner: AwaitPointerEventScope get() = this
val AwaitPointerEventScope.lastEvent: PointerEvent get() = currentEvent
val AwaitPointerEventScope.viewConfig: ViewConfiguration get() = viewConfiguration

/** The pressed-button bits masked, as the platform's button state. */
infix fun PointerButtons.and(mask: Int): Int = packedValue and mask

val Offset.packed: Long get() = packedValue

/** Compose UI's changedToDown under the names the gesture files call. */
object ChangeChecks {
    @JvmStatic fun isNewPress(change: PointerInputChange): Boolean = change.changedToDown()
    @JvmStatic fun changedToDown(change: PointerInputChange): Boolean = change.changedToDown()
}

fun Offset.distance(): Float = getDistance()

/** Compose foundation's awaitFirstDown under the name some gesture files call. */
suspend fun AwaitPointerEventScope.awaitFirstPress(requireUnconsumed: Boolean = true): PointerInputChange =
    awaitFirstDown(requireUnconsumed)

suspend fun GestureSource.awaitFirstPress(scope: Any?, requireUnconsumed: Boolean = true): PointerInputChange =
    awaitFirstDown(scope, requireUnconsumed)

/** Compose foundation's waitForUpOrCancellation under the name GestureHandler calls. */
suspend fun AwaitPointerEventScope.awaitRelease(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? =
    waitForUpOrCancellation(pass)

/** Offset arithmetic under the names GestureHandler calls, divisor first: a position in canvas units (divided by the zoom), a mean of two. */
object Position {
    @JvmStatic fun translate(divisor: Float, position: Offset): Offset = position / divisor
    @JvmStatic fun shrink(divisor: Float, offset: Offset): Offset = offset / divisor
}

fun PointerInputChange.isNewPress(): Boolean = changedToDown()

fun isSecondaryPress(buttons: PointerButtons): Boolean = buttons.isSecondaryPressed
