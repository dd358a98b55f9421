// kotlinx.coroutines flow pieces under the short names FlowCollectorLambda.kt gives them: dn is a
// Flow of any values and e its collect (a member, so that no other short e call resolves to it);
// b72 is the collector that sends each value into a channel (kotlinx's internal SendingCollector,
// which channelFlow producers collect into).
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of any values; e collects it. */
interface dn : Flow<Any?> {
    suspend fun e(collector: FlowCollector<Any?>) = collect(collector)
}

/** Sends each value the flow emits into the channel. */
class b72(private val channel: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(value)
    }
}
