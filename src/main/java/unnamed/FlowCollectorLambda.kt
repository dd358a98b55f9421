package unnamed

import kotlinx.coroutines.channels.ProducerScope as fs1
import kotlinx.coroutines.flow.FlowCollector as rh0

private suspend fun fs1<Any?>.SendToChannelLambda(source: dn) {
    // The channel scope is wrapped in b72 before it reaches source.
    source.e(b72(this))
}

private suspend fun rh0<Any?>.FlowCollectorLambda(source: dn) {
    source.e(this)
}
