// Stand-in names for a kotlinx.coroutines Channel as the app's Java classes hold one (a repaint,
// event or signal channel): the channel itself, plus trySend under a name Java can call (the
// library's trySend returns a value class, so its JVM name is mangled).
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

open class EventChannel(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    /** Sends without suspending; false when the channel is full or closed. */
    @JvmName("trySend")
    fun trySendElement(element: Any?): Boolean = channel.trySend(element).isSuccess

    companion object {
        /** trySend on any channel, under a name Java can call. */
        @JvmStatic fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
    }
}

/** The same channel under the name ItemResolver holds its signals in. */
class SignalChannel(channel: Channel<Any?>) : EventChannel(channel)
