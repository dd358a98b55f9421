// Stand-in holders: invented holder names under which the callers read kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED;
// each hands on to that marker.
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as SUSPENDED

object uw {
    @JvmField val COROUTINE_SUSPENDED: Any = SUSPENDED
}

object CoroutineMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = SUSPENDED
}

object SuspendState {
    @JvmField val COROUTINE_SUSPENDED: Any = SUSPENDED
}

object CoroutineMarkers {
    @JvmField val COROUTINE_SUSPENDED: Any = SUSPENDED
}

object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = SUSPENDED
}

object CoroutineSignal {
    @JvmField val COROUTINE_SUSPENDED: Any = SUSPENDED
}

object CoroutineSignals {
    @JvmField val COROUTINE_SUSPENDED: Any = SUSPENDED
}
