package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation

// Its own file (split from ColorWheelParts.kt, which LayerCanvasContent alone builds): BubbleGestureController,
// which the start reaches, also builds it, and a Kotlin file comes into the build whole.

/** The colour wheel's request sender (kind 24): hands the request to the wheel's channel. */
class SuspendPresetTask(
    private val request: Any?,
    private val channel: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 24.toByte()) { "SuspendPresetTask kind $kind is built by nothing" }
        (channel as SendChannel<Any?>).send(request)
    }
}
