// Hand-ons for the typeface resolver's coroutine scope (Compose's FontFamilyResolverImpl builds one from
// the drop-exceptions handler, the default dispatcher and a supervisor job), under the names
// TypefaceCache reads them by.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object DefaultDispatchers {
    @JvmField val DEFAULT: CoroutineContext = Dispatchers.Default
}

object ErrorHandlers {
    /** A handler that drops the exceptions of failed font loads. */
    @JvmField val DROP: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
}

/** SupervisorJob(parent): a job whose children fail on their own. */
class SupervisorTask(parent: Job?) : CompletableJob by SupervisorJob(parent)

/** What a font weight gives the platform typeface (nk0, the app's FontWeight base, is one). */
interface FontWeightValue {
    fun weightValue(): Int
}

/** Job(parent): the job that a per-host store's scope starts from (CacheStore's seed). */
class ContextSeed(parent: Job?) : CompletableJob by Job(parent)

/** CoroutineScope(context): the scope of a per-host store's background work. */
class CacheScope(override val coroutineContext: CoroutineContext) : kotlinx.coroutines.CoroutineScope
