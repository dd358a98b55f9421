/*
 * Queues pan samples from pointer events into an unbounded channel and turns them into viewport
 * updates plus a fling velocity. hasPendingEdit takes the first pointer change and sends each
 * historical sample and the current pan that has main-axis movement. syncViewport later joins its
 * own event with everything still queued. Every position is fed to the x and y velocity trackers.
 * The merged span then goes through execute, and the resulting velocity is handed to block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Job as PaletteSession
import androidx.compose.ui.input.pointer.PointerInputChange

// The config is the density that AsyncRunner (foundation's NonTouchScrollingLogic) takes, as TrackpadScrollingLogic hands it on.
class CanvasRegionSync(logic: ScrollController, invoker: ActionInvoker2, config: Density) : AsyncRunner(logic, invoker, config) {
    @JvmField
    var owner: PaletteSession? = null

    @JvmField
    val channel: Channel<Any?> = CanvasHelpers.createChannel(Int.MAX_VALUE, 0, 6)

    companion object {
        // Drains the events currently queued in the channel and merges them into one.
        @JvmStatic
        fun unionOfBounds(channel: Channel<Any?>): TimeSpan? {
            val reader = ChannelReader(channel, 1.toByte())
            var merged: TimeSpan? = null
            val iterator = IteratorFactory.fromStep(GestureCoroutine(reader, null, 12.toByte()))
            while (iterator.hasNext()) {
                val event = iterator.next() as TimeSpan
                // The first drained event is taken as is and later ones are merged onto it; an
                // empty channel yields null.
                merged = if (merged != null) merged.merge(event) else event
            }
            return merged
        }
    }

    suspend fun syncViewport(logic: ScrollController, event: TimeSpan) {
        val sampler = this.lock
        val latest = AnimatableRef()
        latest.value = event
        val time = event.end
        // start packs two float bit patterns, x in the high 32 bits and y in the low 32, which the
        // next two lines split apart for the trackers.
        val position = event.start
        (sampler.xVelocityTracker as VelocityTracker1D).addDataPoint(time, Float.fromBits((position shr 32).toInt()))
        (sampler.yVelocityTracker as VelocityTracker1D).addDataPoint(time, Float.fromBits((position and 0xffffffffL).toInt()))
        // When nothing is queued, only the given event is sampled and latest keeps it unmerged.
        val pending = unionOfBounds(this.channel)
        if (pending != null) {
            val pendingTime = pending.end
            val pendingPosition = pending.start
            (sampler.xVelocityTracker as VelocityTracker1D).addDataPoint(pendingTime, Float.fromBits((pendingPosition shr 32).toInt()))
            (sampler.yVelocityTracker as VelocityTracker1D).addDataPoint(pendingTime, Float.fromBits((pendingPosition and 0xffffffffL).toInt()))
            // latest is a shared holder, so the coroutine given to execute sees the merged span
            // rather than just the incoming event.
            latest.value = (latest.value as TimeSpan).merge(pending)
        }
        execute(PaletteCoroutine(logic, this, latest, null, 27.toByte()))
        // Passing Float.MAX_VALUE as the maximum leaves the velocities effectively unclamped; both
        // are packed into one long for the ElapsedTime passed to block.
        val packed = Packing.packFloats(
            (this.lock.xVelocityTracker as VelocityTracker1D).calculateVelocity(Float.MAX_VALUE),
            (this.lock.yVelocityTracker as VelocityTracker1D).calculateVelocity(Float.MAX_VALUE)
        )
        (this.block as suspend (Any?) -> Any?).invoke(ElapsedTime(packed))
    }

    fun hasPendingEdit(pointerEvent: PointerEventClassifier): Boolean {
        var i = 0
        // Only the first change is inspected; with none, the result depends on running alone.
        val change = ListHelpers.firstOrNull(pointerEvent.changes) as PointerInputChange?
        if (change != null) {
            for (historical in change.historical) {
                // Negates both packed float components of the pan offset.
                val delta = historical.panOffset.packedValue xor -0x7fffffff80000000L
                if (this.scope.mainAxisValue(this.scope.applyDirectionLong(delta)) != 0.0f) {
                    // Once i is 1 it stays 1; it becomes 1 when a send does not fail.
                    if (this.channel.trySend(TimeSpan(delta, historical.uptimeMillis, false)).isFailure && i == 0) {
                        i = 0
                    } else {
                        i = 1
                    }
                }
            }
            val l = change.panOffset.packedValue xor -0x7fffffff80000000L
            // When z is true, the current sample is queued even with zero main-axis movement, and
            // the flag travels in the TimeSpan.
            val z = pointerEvent.pointerType.toInt() == 12
            if (this.scope.mainAxisValue(this.scope.applyDirectionLong(l)) != 0.0f || z) {
                // This uses isSuccess where the historical loop used isFailure; either way i ends
                // as 1 if any send succeeded.
                if (this.channel.trySend(TimeSpan(l, change.uptime, z)).isSuccess || i != 0) {
                    i = 1
                } else {
                    i = 0
                }
            }
        }
        // True if at least one sample entered the channel or a run is already in progress.
        return i != 0 || this.running
    }
}
