// Stand-in holder: kotlinx.coroutines' withContext under the name the Kotlin callers use; the block is
// a suspend lambda object.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object Contexts {
    /** The empty coroutine context (EmptyCoroutineContext) as the typeface resolver's scope starts from it. */
    @JvmField val EMPTY: EmptyContext = EmptyContext

    suspend fun runIn(context: CoroutineContext, block: Any?): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
