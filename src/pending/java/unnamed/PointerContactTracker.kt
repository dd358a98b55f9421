/*
 * Follows one pointer contact from its first down to its end and reports it to the canvas host
 * through CanvasEvents. A secondary-button press, or a repeat tap close in time and place to the
 * last short release of the same epoch, sends one remove_at event and stops. Otherwise
 * contactState holds the copied contact, and down, move and up events follow. A lost pointer, a
 * pointer consumed elsewhere, or a thrown error sends event flag 96 with zero offsets instead.
 * Each event is sent only while contactState still holds this exact contact object.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import org.json.JSONObject
import unnamed.MutableValueState as StateHolder
import androidx.compose.ui.input.pointer.PointerEventPass

/** Reports one pointer contact on the canvas, from the first down until release or cancellation. */
class PointerContactTracker(
    val animations: Announcer,
    val scale: Float,
    val contactState: StateHolder,
    val pointerState: StateHolder,
    val canvasHost: CanvasHost,
    val settings: JSONObject,
    val controlsState: StateHolder,
    val offsetState: StateHolder,
    val lastContactState: StateHolder,
) {
    companion object {
        /** Maps a screen position into canvas units relative to [origin], minus the inset on both axes. */
        @JvmStatic
        fun pointerOffset(origin: Long, scale: Float, inset: Float, offsetState: StateHolder, position: Long): Long {
            // Adds the stored offset to the position, then subtracts origin, before scaling.
            val shifted = PackedOffset.minus(
                PackedOffset.plus(position, (offsetState.value as PackedOffset).packedValue),
                origin,
            )
            // The inset's raw float bits fill both halves, so an inset of 4 subtracts 4 on x and
            // on y.
            return PackedOffset.minus(
                PackedOffset.applyScale(scale, shifted),
                (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL),
            )
        }
    }

    suspend operator fun invoke(scope: GestureScope) {
        val down = PointerGestures.awaitFirstDown(scope, false, 3)
        // The down is consumed before any state changes, and the selection is reset before the
        // shape is copied.
        down.consume()
        Announcer.cancelTransition(animations)
        CanvasEvents.resetSelection(canvasHost, contactState as MutableState<JSONObject?>, pointerState, settings)
        val contact = CanvasEvents.copyShape(controlsState as MutableState<JSONObject>)
        val downOffset = (offsetState.value as PackedOffset).packedValue
        val pointCount = JsonBuilder.requireArray("points", controlsState.value as JSONObject).length()
        val controls = (controlsState.value as JSONObject).getJSONObject("controls")
        val inset = JsonBuilder.requireFloat("inset", controls)
        val handler = scope.node
        val boundsSize = handler.boundsSize
        // For example, a width of 400 at scale 2 with an inset of 10 gives 400 / 2 − 20 = 180
        // units.
        val twoInset = 2.0f * inset
        // Canvas size in canvas units, without the inset on both sides.
        val size = (((boundsSize shr 32).toInt() / scale - twoInset).toRawBits().toLong() shl 32) or
            (((boundsSize and 0xffffffffL).toInt() / scale - twoInset).toRawBits().toLong() and 0xffffffffL)

        // A second tap on the same contact epoch, close in time and place to the last release.
        val anchor = lastContactState.value as CurveTap?
        val repeatTap = if (anchor != null && anchor.epoch == contact.getLong("epoch")) {
            // Both time bounds are inclusive; with 40 and 300 ms limits, a gap of 120 ms passes,
            // and the distance may then be up to twice the touch slop.
            val minDelay = scope.viewConfiguration.doubleTapMinTimeMillis
            val maxDelay = scope.viewConfiguration.doubleTapTimeoutMillis
            val gap = down.uptimeMillis - anchor.time
            minDelay <= gap && gap <= maxDelay &&
                PackedOffset.distance(
                    PackedOffset.minus(
                        PackedOffset.plus(down.position.packed, (offsetState.value as PackedOffset).packedValue),
                        anchor.position,
                    )
                ) <= scope.viewConfiguration.touchSlop * 2.0f
        } else {
            false
        }

        if (ButtonFlags.isSecondaryPressed(handler.currentEvent.buttons) || repeatTap) {
            // Only a repeat tap takes the point count saved at the last release; a secondary press
            // keeps the copy's own count.
            if (!ButtonFlags.isSecondaryPressed(handler.currentEvent.buttons)) {
                contact.put("point_count", (lastContactState.value as CurveTap).points)
            }
            // Cleared so that a third tap does not count as another repeat.
            lastContactState.value = null
            CanvasEvents.sendEvent(canvasHost, settings, contact, "remove_at",
                pointerOffset(downOffset, scale, inset, offsetState, down.position.packed), size, 16)
            // Returns without sending down and without setting contactState.
            return
        }
        // Later checks compare by identity, so if another contact replaces this one, this loop
        // sends nothing more for it.
        contactState.value = contact
        CanvasEvents.sendContactEvent(canvasHost, settings, contact, "contact", "down",
            pointerOffset(downOffset, scale, inset, offsetState, down.position.packed), size)

        // Set once the release is handled; a failure after that sends no cancel.
        var releasing = false
        try {
            while (true) {
                val event = PointerHelpers.awaitEvent(scope, PointerEventPass.Main)
                val live = event.pointers.firstOrNull { PointerIds.equal(it.id, down.id) }
                // A missing or consumed pointer ends the contact; the zero-offset event goes out
                // only if this contact still owns contactState.
                if (live == null || live.isConsumed) {
                    if (contactState.value === contact) {
                        contactState.value = null
                        CanvasEvents.sendEvent(canvasHost, settings, contact, "contact", 0L, 0L, 96)
                    }
                    return
                }
                val position = live.position
                if (live.pressed) {
                    // A move is sent and consumed only when the position changed; a pressed
                    // pointer that did not move just waits for the next event.
                    if (!PackedOffset.isSame(position.packed, live.previousPosition.packed) && contactState.value === contact) {
                        live.consume()
                        CanvasEvents.sendContactEvent(canvasHost, settings, contact, "contact", "move",
                            pointerOffset(downOffset, scale, inset, offsetState, live.position.packed), size)
                    }
                    continue
                }
                releasing = true
                // Measures the net travel since the down, including any change of the stored
                // offset.
                val moved = PackedOffset.distance(
                    PackedOffset.minus(
                        PackedOffset.minus(
                            PackedOffset.plus(position.packed, (offsetState.value as PackedOffset).packedValue),
                            down.position.packed,
                        ),
                        downOffset,
                    )
                )
                // A release near the down position is remembered for a following repeat tap.
                lastContactState.value = if (moved < scope.viewConfiguration.touchSlop) {
                    CurveTap(
                        PackedOffset.plus(position.packed, (offsetState.value as PackedOffset).packedValue),
                        pointCount,
                        live.uptimeMillis,
                        contact.getLong("epoch"),
                    )
                } else {
                    null
                }
                // When the contact was replaced, the tap record is still kept, but no up event is
                // sent.
                if (contactState.value !== contact) {
                    return
                }
                contactState.value = null
                CanvasEvents.sendContactEvent(canvasHost, settings, contact, "contact", "up",
                    pointerOffset(downOffset, scale, inset, offsetState, live.position.packed), size)
                return
            }
        } catch (e: Throwable) {
            // A throw before the release, cancellation included, still sends the zero-offset event
            // before rethrowing.
            if (!releasing && contactState.value === contact) {
                contactState.value = null
                CanvasEvents.sendEvent(canvasHost, settings, contact, "contact", 0L, 0L, 96)
            }
            throw e
        }
    }
}
