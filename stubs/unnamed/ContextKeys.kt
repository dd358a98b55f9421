// Stand-in holder: the coroutine context keys of kotlinx.coroutines' Job and of Compose's motion duration
// scale under the names the callers read.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object ContextKeys {
    @JvmField val JOB: CoroutineContext.Key<Job> = Job
    @JvmField val MOTION_SCALE: CoroutineContext.Key<androidx.compose.ui.MotionDurationScale> = androidx.compose.ui.MotionDurationScale.Key
}
