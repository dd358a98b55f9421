package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun ProducerScope<Any?>.SendToChannelLambda(source: dn) {
    // The channel scope is wrapped in b72 before it reaches source.
    source.e(b72(this))
}

private suspend fun FlowCollector<Any?>.FlowCollectorLambda(source: dn) {
    source.e(this)
}
