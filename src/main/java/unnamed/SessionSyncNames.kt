package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

// The names SessionSyncCoroutine's kind 0 (an animation run under the host's mutex) and its last
// kind (entries republished by key) work on.

/** The callers waiting for an animation's end: resumed when it ends, cancelled with it. */
class PendingRequests {
    private val waiting = ArrayList<CancellableContinuation<Unit>>()

    fun add(request: CancellableContinuation<Unit>) {
        synchronized(waiting) { waiting.add(request) }
    }

    private fun takeAll(): List<CancellableContinuation<Unit>> =
        synchronized(waiting) { ArrayList(waiting).also { waiting.clear() } }

    fun resumeAll() {
        for (request in takeAll()) if (request.isActive) request.resume(Unit)
    }

    fun cancelAll(cause: CancellationException?) {
        for (request in takeAll()) request.cancel(cause)
    }
}

/** Runs one animation at a time under [mutex]; the flags tell whether one runs and a child is tracked. */
class AnimationHost {
    val pendingRequests = PendingRequests()
    val mutex = MutatorMutex()
    var isAnimating = false
    var isTracking = false
}

/** How an animation runs: its spec and length. */
class AnimationConfig(val durationMillis: Int = 300) {
    val spec: AnimationSpec<Float> = tween(durationMillis)
}

/**
 * One animation step run ([id] is the run): moves the tracker's fraction from 0 to 1 over the
 * configured length, frame by frame, while [job] is active.
 */
class AnimationStepTask(
    private val tracker: AnimationTracker,
    private val host: AnimationHost,
    private val config: AnimationConfig,
    private val id: Long,
    private val job: Job,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val length = config.durationMillis * 1_000_000L
        var start = -1L
        tracker.durationNanos = length
        while (job.isActive) {
            val now = withFrameNanos { it }
            if (start < 0L) start = now
            val fraction = if (length <= 0L) 1f else ((now - start).toFloat() / length).coerceAtMost(1f)
            (tracker.fraction as? MutableFloatState)?.floatValue = fraction
            tracker.lastFrameNanos = now
            if (fraction >= 1f) break
        }
    }
}

/** An entry with its time span and key. */
class TimedSpan(val start: Long, val end: Long, val key: String)

/** The source of the entries: its current items. */
class EntrySnapshot(private val entries: List<TimedSpan>) {
    fun items(): List<TimedSpan> = entries
}

/** The entries by key, and the job that publishes them. */
open class EntryRegistry(val scope: CoroutineScope) {
    val entriesByKey = LinkedHashMap<Any, List<TimedSpan>>()
    /** The same map, as an effect's dispose removes its key from it (CleanupTask3 kind 4). */
    @JvmField val entries: MutableMap<Any, List<TimedSpan>> = entriesByKey
    var flushJob: Job? = null
    val published = mutableStateOf<List<TimedSpan>>(emptyList())

    /** The entries changed: they are published again. */
    fun notifyChanged() {
        published.value = entriesByKey.values.flatten()
    }
}

/** Publishes all the registry's entries ([kind] 15). */
class RegistryFlushTask(
    private val registry: EntryRegistry,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!scope.isActive) return
        registry.notifyChanged()
    }
}
