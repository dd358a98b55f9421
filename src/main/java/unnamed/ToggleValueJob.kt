package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.MutableValue as StateHolder
// Kind 13 (the press starts) is NativeCallContinuation's: the packed position becomes the state's press.
import unnamed.NativeCallContinuation as FingerprintWorker
// Kind 14 (the press ends) is MultiStepContinuation's: the state's press is cleared.
import unnamed.MultiStepContinuation as ResetWorker

class ToggleValueJob(
    private val scope: CoroutineScope,
    private val sink: StateHolder
) : suspend (ClosableDensity, DistanceUtil) -> Unit {
    /** The form the pointer handler builds it in: the scope, the state, then the (unused) continuation. */
    constructor(scope: CoroutineScope, sink: StateHolder, completion: Continuation<*>?) : this(scope, sink)

    override suspend fun invoke(source: ClosableDensity, offset: DistanceUtil) {
        val value = offset.packedOffset

        // The first worker gets the packed offset before the wait; the second gets the closed
        // result.
        CoroutineUtils.launch(scope, null, FingerprintWorker(value, sink, null, 13), 3)

        val booleanValue = source.awaitClosed() as Boolean
        CoroutineUtils.launch(scope, null, ResetWorker(booleanValue, sink, null, 14), 3)
    }
}
