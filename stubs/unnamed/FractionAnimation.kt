// Helper for the drawer transitions: hands on to Compose's frame clock (withFrameNanos) to step a
// fraction from 0 to 1 over a time, and reads an anchor rectangle out of its JSON.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * Calls frame with the fraction of durationMillis gone by, once a frame, ending with 1. Without
 * animation frame is called once, with 1. frame is a suspending block called with its continuation.
 */
fun animateFraction(durationMillis: Long, animated: Boolean, frame: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
    callSuspending(continuation) {
        suspend fun step(fraction: Float) {
            suspendCoroutineUninterceptedOrReturn<Any?> { frame(fraction, it) }
        }
        if (animated && durationMillis > 0) {
            val start = withFrameNanos { it }
            var fraction = 0.0f
            while (fraction < 1.0f) {
                step(fraction)
                fraction = withFrameNanos { ((it - start) / 1_000_000.0f / durationMillis).coerceAtMost(1.0f) }
            }
        }
        step(1.0f)
    }

/** The rectangle of an anchor {"x", "y", "width", "height"}: left, top, right, bottom. */
fun parseAnchor(anchor: JSONObject): yl1 = BackgroundModifier.rectOf(anchor)
