// Hand-ons to Compose and kotlinx.coroutines under the forms the decompiled coroutine bodies call:
// suspend calls that take the caller's continuation as an argument (answering the result or
// COROUTINE_SUSPENDED, as compiled code does), and members read under other names.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isBackPressed
import androidx.compose.ui.input.pointer.isForwardPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed
import kotlin.coroutines.Continuation

/** MutableInteractionSource.emit, for a caller that hands its continuation in. */
fun MutableInteractionSource.emit(interaction: Interaction, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { emit(interaction) }

/** Marks the change consumed, so that other handlers leave it. */
fun PointerInputChange.dispatch() = consume()

/** Hides a tooltip-kind NodeApplier's tooltip (its state's dismiss), under the name the tooltip coroutine calls. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun NodeApplier.hide() {
    tooltip?.dismiss()
}

/** Shows a tooltip-kind NodeApplier's tooltip (its state's show, on the mutex all tooltips share). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun NodeApplier.show(priority: MutatePriority) {
    tooltip?.show(priority)
}

/** The focus requester a block asks focus of once its flag holds (Releaser), under the name SuspendCall gives it. */
typealias Popup = Releaser

/** Requests focus for the requester (Releaser.release), under the name SuspendCall calls. */
fun Releaser.Companion.dismiss(requester: Releaser) = requester.release()

/**
 * The classification of the event's motion (Android's MotionEvent classification; 2 is a deep press).
 * The desktop scene's events carry none, so this is 0 (no classification).
 */
val PointerEvent.classification: Int get() = 0

/** awaitFirstDown, under the holder and form the context-menu handler calls. */
suspend fun Delayer.awaitDown(
    scope: AwaitPointerEventScope,
    requireUnconsumed: Boolean,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange = scope.awaitFirstDown(requireUnconsumed, pass)

/** The buttons pressed in the event the scope handles now. */
val AwaitPointerEventScope.state: PointerButtons
    get() = currentEvent.buttons

/**
 * The pressed buttons as Android's MotionEvent button bits: primary 1, secondary 2 (with stylus
 * secondary 0x40), tertiary 4, back 8, forward 16.
 */
val PointerButtons.flags: Int
    get() = (if (isPrimaryPressed) 1 else 0) or (if (isSecondaryPressed) 0x42 else 0) or
        (if (isTertiaryPressed) 4 else 0) or (if (isBackPressed) 8 else 0) or (if (isForwardPressed) 16 else 0)

/** Checks of the button bits that flags gives. */
object PressedButtons {
    /** Whether a secondary button (mouse or stylus, bits 0x42) is pressed. */
    @JvmStatic fun isFlag42Set(flags: Int): Boolean = flags and 0x42 != 0
}

