package unnamed

import kotlin.coroutines.Continuation

/**
 * The gate of a paused frame clock (FrameAwaiter's gated form): while it is closed, frame waits
 * queue their continuations in awaiters, under lock.
 */
class FrameGate {
    @JvmField val lock = Any()

    @JvmField var isOpen = true

    @JvmField val awaiters = ArrayList<Continuation<Unit>>()
}
