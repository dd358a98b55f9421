// kotlinx.coroutines flow pieces under the short names FlowCollectorLambda.kt gives them: dn is a
// Flow of any values and e its collect; b72 is the collector that sends each value into a channel
// (kotlinx's internal SendingCollector, which channelFlow producers collect into).
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias dn = Flow<Any?>

/** Collects the flow into the collector. */
suspend fun Flow<Any?>.e(collector: FlowCollector<Any?>) = collect(collector)

/** Sends each value the flow emits into the channel. */
class b72(private val channel: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(value)
    }
}
