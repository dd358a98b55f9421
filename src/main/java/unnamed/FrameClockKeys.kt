package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The context key under which the frame clock (FrameAwaiter) stands: the runtime's frame-clock key. */
object FrameClockKeys {
    @JvmField val FRAME_CLOCK: CoroutineContext.Key<*> = MonotonicFrameClock.Key
}
