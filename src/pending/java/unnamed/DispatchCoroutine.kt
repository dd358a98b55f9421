package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** The downstream collector that each latest value is transformed into: kotlinx's FlowCollector. */
private typealias Transform = FlowCollector<Any?>

internal suspend fun Processor.dispatchContent(transform: Transform, content: Any?) {
    handler.dispatch(transform, content)
}

internal suspend fun CoroutineScope.dispatchScheduled(owner: Processor, transform: Transform) {
    val result = Ref.ObjectRef<Any?>()
    // Suspends while source is collected, and the holder's value is never returned.
    owner.source.collect(ScheduledTask2(result, this, owner, transform, 0))
}
