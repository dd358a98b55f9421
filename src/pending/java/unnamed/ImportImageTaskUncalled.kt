// The first commit's ImportImageTask opcodes that nothing builds, kept here out of the build (moved unchanged from ImportImageTask.kt): 0 (the export preview's ready event to the export dialog; nothing builds it) and the else opcode (Compose's Animatable snapped or animated with a 200 ms tween to an AnimTarget value and CanvasHost.heldValue, which no file defines); only opcode 1 (the image import) is built.
package unnamed

import art.capycanvas.CanvasHost
import unnamed.MutableValue as StateValue
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
// Opcode 0 tells the export dialog that the export preview's inspection is ready: the preview is the inspection
// that SuspendCall 11 fills (RangeAnalysis, the CaptureController: ready, transparent, range_blocked), the post
// the dialog's event call (sendHostEvent: host, dialog, state, event), as the export tasks make it.
import unnamed.CaptureController as PreviewState
import kotlinx.coroutines.CoroutineScope

    private suspend fun ImportImageTask.sendPreview() {
        val preview = receiver as PreviewState
        // Nothing is posted unless preview is enabled and the flag is set.
        if (!(preview.ready.value as Boolean) || !flag) {
            return
        }
        // A failure while posting is stored in the kind state instead of being thrown.
        try {
            val canvas = host as CanvasHost
            val state = argument as StateValue
            val value = JsonBuilder.objectOf(arrayOf(
                    NamedValue("ready", true),
                    NamedValue("transparent", preview.transparent.value as Boolean),
                    NamedValue("range_exceeded", preview.rangeBlocked.value as Boolean)))
            val message = JsonBuilder.objectOf(arrayOf(
                    NamedValue("type", "preview"),
                    NamedValue("value", value)))
            sendHostEvent(canvas, mode, state, message)
        } catch (e: Exception) {
            (kind as StateValue).value = e
        }
    }

    private suspend fun ImportImageTask.animate() {
        val target = kind as AnimTarget
        val anim = receiver as Animatable<Any?, *>
        val shown = argument as StateValue
        // True only when the value was shown before and is now being hidden.
        val wasShown = (shown.value as Boolean) && !flag
        shown.value = flag
        if (flag) {
            anim.snapTo(target)
            return
        }
        if (wasShown) {
            var held = (host as CanvasHost).heldValue
            if (held != null) {
                // A held value is used only when its first element matches this mode.
                if ((held.first as Number).toInt() != mode) {
                    held = null
                }
                if (held != null) {
                    anim.snapTo(held.second)
                }
            }
        }
        anim.animateTo(target, tween(200))
    }
// The wrapper lines only hold the opcodes: invoke's head as ImportImageTask has it; the steps are its members again
// as extension functions.
suspend fun ImportImageTask.invokeUncalled(scope: CoroutineScope) {
        when (opcode.toInt()) {
            0 -> sendPreview()
            else -> animate()
        }
}
