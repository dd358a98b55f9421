// Stand-in holder: the coroutine context key of kotlinx.coroutines' Job under the name the callers read.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object ContextKeys {
    @JvmField val JOB: CoroutineContext.Key<Job> = Job
}
