@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The element mutatorModifier adds: the app's scroll state moved along the axis by drags, flings and
 * nested scrolls (Compose's scrollable), when enabled, in reverse when asked.
 */
fun MutatorElement(
    state: et1,
    orientation: Orientation,
    enabled: Boolean,
    reverseDirection: Boolean,
    interactionSource: MutableInteractionSource?,
): Modifier = Modifier.scrollable(ScrollStateAdapter(state), orientation, enabled, reverseDirection, interactionSource = interactionSource)

/**
 * The app's scroll state (et1: e scrolls under a priority, b is in progress, a/c can scroll
 * forward/backward, d takes a raw delta and answers what it consumed) as Compose's ScrollableState.
 */
class ScrollStateAdapter(private val state: et1) : ScrollableState {
    /** Scrolls by raw deltas, for a state that hands its scroll block no scope of its own. */
    private val rawScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = state.d(pixels)
    }

    override val isScrollInProgress: Boolean
        get() = state.b()

    override val canScrollForward: Boolean
        get() = state.a()

    override val canScrollBackward: Boolean
        get() = state.c()

    override fun dispatchRawDelta(delta: Float): Float = state.d(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        state.e(scrollPriority, object : BinaryFunction<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, blockContinuation: Any?): Any? =
                block.startCoroutineUninterceptedOrReturn(scope as? ScrollScope ?: rawScope, blockContinuation as Continuation<Unit>)
        })
    }
}
