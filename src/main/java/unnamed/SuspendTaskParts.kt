package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The app's blocks SuspendTask's classification (block 19) names that no other file gives.

/**
 * The block that makes a TextClassificationHelper's classifier: WorkerTask's kind 9 (a classification
 * session for the helper's widget kind, kept on the helper and answered), run as a suspend block.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SuspendProducer(target: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? = {
    val task = WorkerTask(target, null, kind) as Function2<Any?, Any?, Any?>
    suspendCoroutineUninterceptedOrReturn { continuation -> task.invoke(this, continuation) }
}

/**
 * SuspendTask block 2 (MultiStepCallback step 7): the text handed to the step is given to the
 * suspending text action in the launched coroutine.
 */
internal suspend fun runTextAction(action: SuspendAction, text: Any?): Any? = action.invoke(text)

/**
 * SuspendTask block 20, the bubble canvas effect (BubbleUiKt, disposed by CleanupTask3 26): each
 * repaint signal of the controller (BubbleGestureController.invalidate) hands the host the bubbles'
 * glass shapes for the engine, in canvas coordinates: a box per placed part (x, y, width, height,
 * corner radius, alpha), an arc per bubble (centre x, centre y, radius) and a colour sample per bead
 * (centre x, centre y, size, then its rgba), and ends the dragging state the signal set.
 */
internal suspend fun syncBubbleGlass(controller: BubbleGestureController, host: art.capycanvas.CanvasHost): Any? {
    for (signal in controller.repaintChannel) {
        val boxes = ArrayList<Any?>()
        val arcs = ArrayList<Any?>()
        val colors = ArrayList<Any?>()
        for (value in controller.bubbleNodes.values) {
            val node = value as ElementState
            val origin = node.getTimeMs()
            val originX = unpackX(origin)
            val originY = unpackY(origin)
            val diameter = node.getView().optDouble("diameter", 0.0).toFloat() * node.getScale()
            arcs.add(floatArrayOf(originX + diameter / 2f, originY + diameter / 2f, diameter / 2f))
            for (part in node.elements.values) {
                val entry = part as ElementEntry
                val x = originX + unpackX(entry.getPosition())
                val y = originY + unpackY(entry.getPosition())
                val width = unpackX(entry.getSize())
                val height = unpackY(entry.getSize())
                val alpha = entry.size.floatValue
                if (entry.key.startsWith("bead:")) {
                    val rgba = entry.getJson().optJSONArray("rgba")
                    val sample = FloatArray(3 + (rgba?.length() ?: 0))
                    sample[0] = x
                    sample[1] = y
                    sample[2] = width
                    for (i in 0 until (rgba?.length() ?: 0)) {
                        sample[3 + i] = rgba!!.optDouble(i, 0.0).toFloat()
                    }
                    colors.add(sample)
                } else {
                    boxes.add(floatArrayOf(x, y, width, height, entry.cornerRadius, alpha))
                }
            }
        }
        host.applyLists(boxes, arcs, colors)
        controller.setDragging(false)
    }
    return Unit
}

private fun unpackX(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

private fun unpackY(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
