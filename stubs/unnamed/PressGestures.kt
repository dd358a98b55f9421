// Stand-in names: Compose foundation's tap-and-press pieces under the names PlaybackSyncJob uses:
// PressGestureHandler is the press scope a tap detector hands its onPress (PressGestureScopeImpl, with
// reset/cancel/release), noPressGesture the detector's default onPress that does nothing, and
// launchAfterReset its way of starting each press callback only after the scope's reset has finished.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias PressGestureHandler = PressGestureScopeImpl

/** The default onPress of a tap detector; callers compare against this very instance. */
val noPressGesture: suspend PressGestureScope.(Offset) -> Unit = {}

/** Launches block once resetJob has finished, so that a press callback never runs before the reset. */
fun CoroutineScope.launchAfterReset(resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
    launch {
        resetJob.join()
        block()
    }
