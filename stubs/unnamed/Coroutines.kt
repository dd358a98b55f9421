// Hand-on holder: the invented holder name Coroutines hands on to kotlinx.coroutines' launch, in the form
// of its compiled default-argument call: launch(scope, context, block, mask). A null context (or mask
// bit 1) means none beyond the scope's; mask bit 2 set means the default start, clear means the
// undispatched start that the text input jobs ask for.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Coroutines {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, mask: Int): Job {
        val start = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
        @Suppress("UNCHECKED_CAST")
        return scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, start, block as suspend CoroutineScope.() -> Unit)
    }
}
