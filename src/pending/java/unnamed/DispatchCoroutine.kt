package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun Processor.dispatchContent(transform: Transform, content: Any?) {
    handler.dispatch(transform, content)
}

internal suspend fun CoroutineScope.dispatchScheduled(owner: Processor, transform: Transform) {
    val result = ValueHolder2()
    // Suspends while source is collected, and the holder's value is never returned.
    owner.source.collect(ScheduledTask2(result, this, owner, transform, 0))
}
