// Stand-in holder: Compose foundation's awaitFirstDown under the names the tap-gesture callers use
// (see PointerGestures, which does the work).
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

object TapGestures {
    @JvmStatic
    fun awaitFirstDownWithDefaults(scope: Any?, requireUnconsumed: Boolean, continuation: Continuation<*>, mask: Int): Any? =
        PointerGestures.awaitFirstDown(scope, requireUnconsumed, continuation, mask)

    @JvmStatic
    fun awaitFirstDown(scope: Any?, requireUnconsumed: Boolean, pass: PointerEventPass, continuation: Continuation<*>): Any? =
        PointerGestures.awaitFirstDown(scope, requireUnconsumed, pass, continuation)
}
