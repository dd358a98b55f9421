@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** The downstream collector that each latest value is transformed into: kotlinx's FlowCollector. */
private typealias Transform = FlowCollector<Any?>

/** The owner is kotlinx's transformLatest flow (internal): its transform and its upstream flow. */
private typealias Processor = kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest<Any?, Any?>

internal suspend fun Processor.dispatchContent(transform: Transform, content: Any?) {
    this.transform.invoke(transform, content)
}

internal suspend fun CoroutineScope.dispatchScheduled(owner: Processor, transform: Transform) {
    val result = Ref.ObjectRef<Any?>()
    // Suspends while source is collected, and the holder's value is never returned. The collector is
    // ScopedFlowCollector's mode 0 (this scope, the downstream, the running child's slot, the transform).
    owner.flow.collect(ScopedFlowCollector(this, transform, result, owner.transform, 0))
}
