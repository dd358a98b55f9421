/*
 * Receives flow emissions and, according to a mode byte, does one of three things with each value.
 * Mode 0 acts as a collect-latest step: it cancels and joins the previous child job, then launches
 * a new one that transforms the value into a downstream collector. Mode 1 treats the value as a
 * show or hide flag for an overlay window, and any other mode counts press, hover and focus
 * interactions to update an indication node. The four untyped fields are cast per mode, so one
 * field holds a scope, a counter or a node depending on the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlin.jvm.internal.Ref

private const val PARENT_MODE: Byte = 0
private const val CHILD_MODE: Byte = 1

/** Flow collector whose [mode] selects what an emitted value drives. */
class ScopedFlowCollector(
    val owner: Any?,
    val target: Any?,
    val state: Any?,
    val config: Any?,
    val mode: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            PARENT_MODE -> collectParent(value)
            CHILD_MODE -> collectChild(value as Boolean)
            else -> collectInteraction(value as Interaction)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectParent(value: Any?) {
        // Cancel and wait for the previous child before starting one for the new value.
        val previousJob = (state as Ref.ObjectRef<Any?>).job as Job?
        if (previousJob != null) {
            previousJob.cancel(ScopeCancellation("Child of the scoped flow was cancelled", 0))
            // Joining after the cancel means the old transform has fully finished before the new
            // one starts, so downstream never receives work from two values at once.
            previousJob.join()
        }
        val slot = state as Ref.ObjectRef<Any?>
        val scope = owner as CoroutineScope
        val transformer = config as LatestTransformer
        val downstream = target as FlowCollector<Any?>
        // UNDISPATCHED starts the transform on the emitting thread and runs it up to its first
        // suspension before launch returns; the job is kept in the slot so the next emission can
        // cancel it.
        slot.job = scope.launch(start = CoroutineStart.UNDISPATCHED) { transformer.transform(downstream, value) }
    }

    private fun collectChild(value: Boolean) {
        val spec = config as OverlaySpec
        val overlay = state as OverlayWindow
        // A true value shows the overlay only when canShow allows it; a false value, or a true one
        // that cannot be shown, dismisses it.
        if (value && overlay.canShow()) {
            showOverlay(owner as OverlayOwner, overlay, spec.position(), target as OverlayContent, spec.alignment)
            return
        }
        dismissOverlay(overlay)
    }

    private fun collectInteraction(interaction: Interaction) {
        val focusCount = config as Ref.IntRef
        val hoverCount = owner as Ref.IntRef
        val pressCount = state as Ref.IntRef
        // Counters let overlapping interactions overlap. Two presses and one release
        // leave a count of 1, so the node is still pressed.
        when (interaction) {
            is PressInteraction.Press -> pressCount.count++
            is PressInteraction.Release -> pressCount.count--
            is PressInteraction.Cancel -> pressCount.count--
            is HoverInteraction.Enter -> hoverCount.count++
            is HoverInteraction.Exit -> hoverCount.count--
            is FocusInteraction.Focus -> focusCount.count++
            is FocusInteraction.Unfocus -> focusCount.count--
        }
        // Interactions of any other type leave all three counters unchanged, so the comparisons
        // below find nothing to update.
        val pressed = pressCount.count > 0
        val hovered = hoverCount.count > 0
        val focused = focusCount.count > 0
        val node = target as IndicationNode
        // Each flag is written only when it differs, and invalidateDraw runs at most once per
        // interaction even if pressed, hovered and focused all change; an event that changes no
        // flag causes no redraw.
        var changed = false
        if (node.pressed != pressed) {
            node.pressed = pressed
            changed = true
        }
        if (node.hovered != hovered) {
            node.hovered = hovered
            changed = true
        }
        if (node.focused != focused) {
            node.focused = focused
            changed = true
        }
        if (changed) {
            invalidateDraw(node)
        }
    }
}
