package unnamed

import kotlinx.coroutines.CoroutineScope

class ToggleValueJob(
    private val scope: CoroutineScope,
    private val sink: StateHolder
) : suspend (ClosableDensity, DistanceUtil) -> Unit {
    override suspend fun invoke(source: ClosableDensity, offset: DistanceUtil) {
        val value = offset.packedOffset

        // The first worker gets the packed offset before the wait; the second gets the closed
        // result.
        CoroutineUtils.launch(scope, null, FingerprintWorker(value, sink, null, 13), 3)

        val booleanValue = source.awaitClosed() as Boolean
        CoroutineUtils.launch(scope, null, ResetWorker(booleanValue, sink, null, 14), 3)
    }
}
