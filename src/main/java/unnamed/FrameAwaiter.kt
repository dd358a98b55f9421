/*
 * Provides a Compose MonotonicFrameClock that suspends a caller until the next frame and then runs
 * onFrame with the frame time. The private mode byte, fixed by which public constructor is used,
 * chooses one of three waits: a Choreographer frame callback, a BroadcastFrameClock whose
 * new-awaiter hook invokes an action, or a gate that must open before the call is forwarded to a
 * parent FrameAwaiter. source and state hold the per-mode objects and are cast back in each wait
 * method, and withFrameNanos and apply are the same entry point.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val FRAME_MODE: Byte = 0
private const val ACTION_MODE: Byte = 1
private const val GATED_MODE: Byte = 2

/**
 * Frame clock that waits for the next frame. Depending on [mode] it waits through a [Choreographer],
 * through a [BroadcastFrameClock] that the action is told to drive, or through a parent [FrameAwaiter]
 * once its gate is open.
 */
class FrameAwaiter private constructor(
    val mode: Byte,
    val source: Any?,
    val state: Any?,
) : MonotonicFrameClock {

    /**
     * Each gated awaiter gets its own FrameGate; only its lock, isOpen flag and awaiters list are
     * used here.
     */
    constructor(parent: FrameAwaiter) : this(GATED_MODE, parent, FrameGate())
    constructor(choreographer: Choreographer, frameDispatcher: FrameDispatcher3) : this(FRAME_MODE, choreographer, frameDispatcher)
    /**
     * BroadcastFrameClock invokes its lambda when a caller starts waiting while none were waiting,
     * so the action is how a frame gets requested in this mode.
     */
    constructor(action: Action<*>) : this(ACTION_MODE, action, BroadcastFrameClock { action.invoke() })

    override val key: CoroutineContext.Key<*>
        get() = FrameClockKeys.FRAME_CLOCK

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = apply(onFrame)

    suspend fun <R> apply(onFrame: (Long) -> R): R =
        when (mode) {
            FRAME_MODE -> awaitFrame(onFrame)
            ACTION_MODE -> awaitAction(onFrame)
            else -> awaitParent(onFrame)
        }

    private suspend fun <R> awaitFrame(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val choreographer = source as Choreographer
            val frameDispatcher = state as FrameDispatcher3
            val callback = ContinuationFrameCallback(continuation, onFrame)
            if (frameDispatcher.choreographer == choreographer) {
                // Same choreographer: queue on the dispatcher so all callbacks run in one frame dispatch.
                synchronized(frameDispatcher.lock) {
                    frameDispatcher.frameCallbacks.add(callback)
                    // frameScheduled is read and set under the same lock as the list, so
                    // frameRunnable is posted once however many awaiters queue before it runs.
                    if (!frameDispatcher.frameScheduled) {
                        frameDispatcher.frameScheduled = true
                        frameDispatcher.choreographer.postFrameCallback(frameDispatcher.frameRunnable)
                    }
                }
                // Cancellation only removes this callback from the shared list; the posted
                // runnable stays scheduled for the other callbacks.
                continuation.invokeOnCancellation {
                    synchronized(frameDispatcher.lock) {
                        frameDispatcher.frameCallbacks.remove(callback)
                    }
                }
            } else {
                // A different choreographer gets the callback posted directly, and it is removed
                // from that choreographer if the wait is cancelled.
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
        }

    private suspend fun <R> awaitAction(onFrame: (Long) -> R): R =
        (state as BroadcastFrameClock).withFrameNanos(onFrame)

    private suspend fun <R> awaitParent(onFrame: (Long) -> R): R {
        // Wait until the gate is open before delegating to the parent clock.
        val gate = state as FrameGate
        // A fast path reads the flag under the lock, so an already open gate costs no suspension.
        val open = synchronized(gate.lock) { gate.isOpen }
        if (!open) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(gate.lock) {
                    // The flag is checked again under the lock before registering, because the
                    // gate may have opened between the first check and this block; without this
                    // check a continuation added after the gate opened might be left waiting.
                    if (gate.isOpen) {
                        continuation.resume(Unit)
                    } else {
                        gate.awaiters.add(continuation)
                    }
                }
                continuation.invokeOnCancellation {
                    synchronized(gate.lock) {
                        gate.awaiters.remove(continuation)
                    }
                }
            }
        }
        // The frame itself always comes from the parent, which may in turn be gated, so gates
        // along a chain are passed in order from child to parent.
        return (source as FrameAwaiter).apply(onFrame)
    }
}
