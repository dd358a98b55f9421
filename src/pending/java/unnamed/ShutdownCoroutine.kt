/*
 * Timed stages for a combined clickable node: each waits a timeout read from the current view
 * configuration and then fires the node's callbacks. There are long-press stages for the direct
 * and the indirect pointer path. When they fire, they mark the press as long and cancel the
 * pending tap job so that its click does not follow. The click stages deliver onClick only after
 * the double-tap timeout has passed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.CombinedClickableNode as ServiceOwner

class ShutdownCoroutine(
    private val owner: ServiceOwner
) {
    suspend fun stageDrainTimer(scope: CoroutineScope) {
        val duration = owner.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
        Delayer.delay(duration)
        // A null onLongClick skips only the callback; the flag and the job cleanup still happen.
        owner.onLongClick?.invoke()
        if (owner.hapticFeedbackEnabled) owner.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
        owner.longPressTriggered = true
        owner.tapJob?.cancel(null)
        owner.tapJob = null
        // Clearing longPressJob records that no long-press timer is pending any more.
        owner.longPressJob = null
    }

    suspend fun stageDrainTimerSecondary(scope: CoroutineScope) {
        val duration = owner.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
        Delayer.delay(duration)
        owner.onLongClick?.invoke()
        if (owner.hapticFeedbackEnabled) owner.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
        owner.indirectLongPressTriggered = true
        owner.indirectTapJob?.cancel(null)
        owner.indirectTapJob = null
        owner.indirectLongPressJob = null
    }

    suspend fun stageCancelPrimary(scope: CoroutineScope) {
        val primarySF = owner.currentValueOf(LocalViewConfiguration).doubleTapTimeoutMillis
        // If cancelled during this delay, onClick does not run and tapJob is not cleared.
        Delayer.delay(primarySF)
        owner.onClick.invoke()
        owner.tapJob = null
    }

    suspend fun stageCancelSecondary(scope: CoroutineScope) {
        val secondarySF = owner.currentValueOf(LocalViewConfiguration).doubleTapTimeoutMillis
        Delayer.delay(secondarySF)
        owner.onClick.invoke()
        owner.indirectTapJob = null
    }

    suspend fun stageDefault(scope: CoroutineScope) {
        val animDuration = owner.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
        Delayer.delay(animDuration)
        // Unlike the other long-press stages, this one sets no flag, gives no haptic feedback and
        // leaves the job fields unchanged.
        owner.onLongClick?.invoke()
    }
}
