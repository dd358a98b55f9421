// Hand-ons to kotlinx.coroutines channels under the short names the decompiled coroutine bodies
// use: b and c a channel iterator's hasNext and next, w a channel's receive. The suspending ones
// take the caller's continuation, as compiled code calls them, and answer the result or
// COROUTINE_SUSPENDED.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

/** hasNext: waits for an element or the channel's close. */
fun ChannelIterator<Any?>.b(continuation: Continuation<*>): Any? = callSuspending(continuation) { hasNext() }

/** next: the element hasNext found. */
fun ChannelIterator<Any?>.c(): Any? = next()

/** receive: waits for the next element. */
fun ReceiveChannel<Any?>.w(continuation: Continuation<*>): Any? = callSuspending(continuation) { receive() }
