package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

// The app's members under the names MultiStepContinuation's blocks give them (MultiStepContinuation.kt
// imports them under those names).

/** The scroll position of the app's scroll state (its count), as MultiStepContinuation 2 reads it. */
val AnimationDriver.a: gd1 get() = count

/**
 * ScrollableState.scrollBy for the app's scrollable states (et1), for a body that hands its
 * continuation in: scrolls by [delta] pixels in one scroll, answering the consumed distance or
 * COROUTINE_SUSPENDED (DialogContent's page scroll back to the top, MultiStepContinuation 2).
 */
object ScrollableStateCalls {
    @JvmStatic fun x(state: et1, delta: Number, continuation: Continuation<*>): Any? =
        callSuspending(continuation) {
            state.e(MutatePriority.Default, object : BinaryFunction<Any?, Any?, Any?> {
                override fun invoke(scope: Any?, completion: Any?): Any? = (scope as ScrollScope).scrollBy(delta.toFloat())
            })
        }
}
