/*
 * Implements a conflated mutable state flow on the coroutines library's shared-flow slot
 * machinery. Each collector takes a slot whose state is NONE when idle, PENDING when an update
 * waits, or its parked continuation. A setter swaps stateValue under the object's lock, then wakes
 * every slot outside it. version lets concurrent setters avoid running overlapping notification
 * passes. Null values are stored as Keys.NONE and mapped back on read.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.StateFlowSlot
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.NONE
import kotlinx.coroutines.flow.PENDING

internal class StateFlowImpl(initial: Any?) :
    AbstractSharedFlow<StateFlowSlot>(), Flow<Any?>, FusibleFlow<Any?>, StateFlow<Any?>, MutableStateFlow<Any?> {
    @Volatile
    private var stateValue: Any? = initial

    /**
     * Even when no setter is notifying slots and odd during a notification pass.
     */
    @JvmField
    var version = 0

    /**
     * Never returns normally: it loops until the job is cancelled or emit throws, and the slot is
     * freed either way.
     */
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[ContextKeys.JOB]
            var oldState: Any? = null
            while (true) {
                val newState = stateValue
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // oldState starts null, so the first value always emits; later values equal to the
                // last emitted one are skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === Keys.NONE) null else newState)
                    oldState = newState
                }
                // Suspend only when no update arrived while emitting
                if (slot._state.getAndSet(NONE) !== PENDING) {
                    // If a setter marks the slot PENDING before the continuation is parked, the
                    // compareAndSet fails and it resumes at once, so no update is lost.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot._state.compareAndSet(NONE, cont)) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    /**
     * Returns itself when capacity is 0, 1 or -2 with DROP_OLDEST, or 0 or -3 with SUSPEND;
     * otherwise, for example capacity 64 with SUSPEND, it wraps itself in ChannelFlowOperatorImpl.
     */
    override fun fuse(scope: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<Any?> {
        return if (((capacity < 0 || capacity >= 2) && capacity != -2 || overflow != BufferOverflow.DROP_OLDEST) && (capacity != 0 && capacity != -3 || overflow != BufferOverflow.SUSPEND)) ChannelFlowOperatorImpl(this, scope, capacity, overflow) else this
    }

    override fun createSlot() = StateFlowSlot()

    override fun createSlotArray(size: Int) = arrayOfNulls<StateFlowSlot>(2)

    override var value: Any?
        get() = stateValue.takeIf { it !== Keys.NONE }
        set(value) {
        // Because expect is null, setting always succeeds.
        compareAndSetValue(null, value ?: Keys.NONE)
    }

    /**
     * A null expect skips the comparison; an equal update returns true without changing version or
     * waking anyone.
     */
    fun compareAndSetValue(expect: Any?, update: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val current = stateValue
            if (expect != null && current != expect) return false
            if (current == update) return true

            stateValue = update
            curSequence = version
            // An odd version means another caller is already notifying the slots
            if ((curSequence and 1) != 0) {
                // Adding 2 keeps the version odd but changed, for example 5 becomes 7, so the
                // notifying caller runs another pass.
                version = curSequence + 2
                return true
            }
            // Starts notification, for example 4 becomes 5; the slots are captured so that the
            // wake-up loop runs without the lock.
            curSequence += 1
            version = curSequence
            curSlots = slots
        }
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val state = slot._state
                    while (true) {
                        // A null slot state is skipped, PENDING already signals an update, NONE
                        // becomes PENDING, and a parked continuation is swapped for NONE and
                        // resumed.
                        val current = state.get() ?: break
                        if (current === PENDING) break
                        if (current === NONE) {
                            if (state.compareAndSet(current, PENDING)) break
                            continue
                        }
                        if (state.compareAndSet(current, NONE)) {
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // With no change during the pass, 5 becomes an even 6 and notification ends;
                // otherwise the pass repeats with the newer version and slots.
                if (version == curSequence) {
                    version = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = version
            }
        }
    }

    /**
     * Never suspends; it only sets the value.
     */
    override suspend fun emit(value: Any?) {
        this.value = value
    }
}
