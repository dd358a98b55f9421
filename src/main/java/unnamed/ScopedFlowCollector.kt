package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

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

    /**
     * Any mode other than 0 or 1 treats the value as an Interaction.
     */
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
        val previousJob = (state as JobSlot).job as Job?
        if (previousJob != null) {
            previousJob.cancel(ScopeCancellation("Child of the scoped flow was cancelled", 0))
            // Joining waits until the cancelled child has finished, so two transforms never run at
            // once for one slot.
            previousJob.join()
        }
        val slot = state as JobSlot
        val scope = owner as CoroutineScope
        val transformer = config as LatestTransformer
        val downstream = target as FlowCollector<Any?>
        // UNDISPATCHED runs the transform right away, up to its first suspension, before launch
        // returns the job.
        slot.job = scope.launch(start = CoroutineStart.UNDISPATCHED) { transformer.transform(downstream, value) }
    }

    private fun collectChild(value: Boolean) {
        val spec = config as OverlaySpec
        val overlay = state as OverlayWindow
        // The overlay shows only when the value is true and canShow agrees; every other case
        // dismisses it.
        if (value && overlay.canShow()) {
            showOverlay(owner as OverlayOwner, overlay, spec.position(), target as OverlayContent, spec.alignment)
            return
        }
        dismissOverlay(overlay)
    }

    private fun collectInteraction(interaction: Interaction) {
        val focusCount = config as Counter
        val hoverCount = owner as Counter
        val pressCount = state as Counter
        // Counters let overlapping interactions overlap. Two PressStarted and one PressReleased
        // leave a count of 1, so the node is still pressed.
        when (interaction) {
            is PressStarted -> pressCount.count++
            is PressReleased -> pressCount.count--
            is PressCancelled -> pressCount.count--
            is HoverEntered -> hoverCount.count++
            is HoverExited -> hoverCount.count--
            is FocusGained -> focusCount.count++
            is FocusLost -> focusCount.count--
        }
        val pressed = pressCount.count > 0
        val hovered = hoverCount.count > 0
        val focused = focusCount.count > 0
        val node = target as IndicationNode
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
        // Redraw happens only when at least one flag actually changed.
        if (changed) {
            invalidateDraw(node)
        }
    }
}
