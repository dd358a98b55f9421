@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/**
 * A kotlinx Channel as the app's channel interface (CancellableJob), as CanvasHelpers.createChannel
 * makes it: the value animation reads its targets through it (FloatAnimationDefaults). The members
 * are the channel's own, as DelegatingJob maps them: awaitResult polls, awaitSuspend receives,
 * intercept sends, isCancellation closes with the cause, transform offers without waiting.
 */
class JobChannel(private val channel: Channel<Any?>) : EventChannel(channel), CancellableJob {
    override fun awaitResult(): Any? = channel.tryReceive().getOrNull()

    override suspend fun awaitSuspend(): Any? = channel.receive()

    override fun intercept(continuation: Continuation<*>, value: Any?): Any? =
        (suspend { channel.send(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    override fun isCancellation(error: Throwable?): Boolean = channel.close(error)

    override fun transform(value: Any?): Any? = channel.trySend(value).isSuccess
}
