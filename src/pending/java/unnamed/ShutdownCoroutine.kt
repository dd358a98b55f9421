package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlinx.coroutines.CoroutineScope

class ShutdownCoroutine(
    private val owner: ServiceOwner
) {
    /**
     * Runs after the long-press delay: fire the action, give optional haptics, then mark it
     * handled and drop the press job and pending press.
     */
    suspend fun stageDrainTimer(scope: CoroutineScope) {
        val duration = owner.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
        Delayer.delay(duration)
        owner.onLongClick?.invoke()
        if (owner.hapticsEnabled) owner.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
        owner.longPressHandled = true
        owner.pressJob?.cancel(null)
        owner.pressJob = null
        owner.pendingPress = null
    }

    /**
     * Same steps as the primary stage, but only the secondary fields change.
     */
    suspend fun stageDrainTimerSecondary(scope: CoroutineScope) {
        val duration = owner.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
        Delayer.delay(duration)
        owner.onLongClick?.invoke()
        if (owner.hapticsEnabled) owner.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
        owner.secondaryLongPressHandled = true
        owner.secondaryPressJob?.cancel(null)
        owner.secondaryPressJob = null
        owner.secondaryPendingPress = null
    }

    suspend fun stageCancelPrimary(scope: CoroutineScope) {
        val primarySF = owner.currentValueOf(LocalViewConfiguration).doubleTapTimeoutMillis
        // If cancelled during this delay, onClick does not run and pressJob is not cleared.
        Delayer.delay(primarySF)
        owner.onClick.invoke()
        owner.pressJob = null
    }

    suspend fun stageCancelSecondary(scope: CoroutineScope) {
        val secondarySF = owner.currentValueOf(LocalViewConfiguration).doubleTapTimeoutMillis
        Delayer.delay(secondarySF)
        owner.onClick.invoke()
        owner.secondaryPressJob = null
    }

    /**
     * Fires onLongClick only; no haptics and no press state changes.
     */
    suspend fun stageDefault(scope: CoroutineScope) {
        val animDuration = owner.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
        Delayer.delay(animDuration)
        owner.onLongClick?.invoke()
    }
}
