// Stand-in holder: Compose runtime's frame clock of a coroutine context (monotonicFrameClock) and its
// withFrameNanos, under the names the callers use; with a continuation argument the call comes from
// a hand-written state machine and answers the result or COROUTINE_SUSPENDED.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    @JvmStatic fun of(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
    @JvmStatic fun clockOf(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

suspend fun MonotonicFrameClock.awaitFrame(onFrame: Any?): Any? = withFrameNanos(onFrame as (Long) -> Any?)

@JvmName("awaitFrameFrom")
fun MonotonicFrameClock.awaitFrame(onFrame: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { withFrameNanos(onFrame as (Long) -> Any?) }

fun MonotonicFrameClock.withFrame(onFrame: Any?, continuation: Continuation<*>): Any? = awaitFrame(onFrame, continuation)

fun MonotonicFrameClock.withFrameNanos(onFrame: Any?, continuation: Continuation<*>): Any? = awaitFrame(onFrame, continuation)
