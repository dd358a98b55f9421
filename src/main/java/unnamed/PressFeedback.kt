package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** What counts the presses that a press feedback began (PlaybackSyncJob's owner, the callers' StepSelector). */
typealias FeedbackOwner = MutableIntState

/** A flag that a press feedback sets: pressed while the pointer is down, released after a clean release. */
typealias FeedbackState = MutableState<Any?>

/** The press feedback of PlaybackSyncJob's second gesture: begun on a down, ended on release or loss. */
object PressFeedback {
    /** A press began: counts it on the owner and marks the press state. */
    @JvmStatic
    fun start(owner: FeedbackOwner, pressState: FeedbackState) {
        owner.intValue += 1
        pressState.value = true
    }

    /** The press ended: clears the press state; a release that wasn't cancelled marks releaseState. */
    @JvmStatic
    fun end(owner: FeedbackOwner, releaseState: FeedbackState, pressState: FeedbackState, cancelled: Boolean) {
        pressState.value = false
        releaseState.value = !cancelled
    }
}
