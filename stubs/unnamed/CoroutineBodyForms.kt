// Hand-ons to Compose and kotlinx.coroutines under the forms the decompiled coroutine bodies call:
// suspend calls that take the caller's continuation as an argument (answering the result or
// COROUTINE_SUSPENDED, as compiled code does), and members read under other names.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/** MutableInteractionSource.emit, for a caller that hands its continuation in. */
fun MutableInteractionSource.emit(interaction: Interaction, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { emit(interaction) }

/** Marks the change consumed, so that other handlers leave it. */
fun PointerInputChange.dispatch() = consume()

/** Hides the tooltip (dismiss, under the name the tooltip coroutine calls). */
fun androidx.compose.foundation.BasicTooltipState.hide() = dismiss()
