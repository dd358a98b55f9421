package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A body of [CanvasJobCoroutine] ([kind] picks it; [first] and [second] are the values it works
 * on) in the form withContext and mutate take: a suspend block of the scope it runs in. Kinds 2 to
 * 4 are the colour copy and source preview steps, 16 the drag event pump.
 */
class CapturedTask(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            CanvasJobCoroutine(first, second, null, kind).invoke(scope, continuation)
        }
}
