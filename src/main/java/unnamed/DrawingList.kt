@file:JvmName("DrawingList")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The list of the open drawings (the engine's document tabs, as the host's channel holds their last view), which
 * the drawing selector shows: in a column when vertical (the selector's drop-down), else in a row (inline, where
 * the tabs fit). Each drawing shows its title, marked when it is the selected one (whose row is kept in view) and when modified; a tap on
 * another switches to it (ChannelHolder.selectEntry); keys go to KeyNavigationHandler. itemWidth and itemHeight
 * size each entry (0: its text's size). A drawing held shows its menu; one dragged is moved where it is dropped (the first commit's
 * DrawingDrag: DragGestureTracker, with DrawingRows previewing the drop and DrawingRowsFinisher reordering): the rows'
 * bounds and the point go to the engine as a drop op, which answers the drawing it lands before.
 */
@Composable
fun drawingRows(host: CanvasHost, vertical: Boolean, modifier: Modifier = Modifier, itemWidth: Float = 0f, itemHeight: Float = 0f) {
    val channel = host.channel ?: return
    val view = channel.stateJson()
    val selected = view.optLong("selected")
    val entries = channel.entries().mapNotNull { it as? JSONObject }
    val drag = remember(vertical) { DragGestureTracker(vertical) }
    val scope = rememberCoroutineScope()
    drag.targetIds = entries.map { it.optLong("id") }
    val selectedRow = remember { BringIntoViewRequester() }
    val entry: @Composable (JSONObject) -> Unit = { tab ->
        val id = tab.optLong("id")
        val title = tab.optString("title", tab.optString("text"))
        val label = (if (id == selected) "● " else "") + title + (if (tab.optBoolean("modified")) " •" else "")
        var rowModifier = Modifier.testTag("drawing-row-$id")
        if (itemWidth > 0f && itemHeight > 0f) rowModifier = rowModifier.size(itemWidth.dp, itemHeight.dp)
        if (id == selected) rowModifier = rowModifier.bringIntoViewRequester(selectedRow)
        rowModifier = rowModifier.onGloballyPositioned {
            val b = it.boundsInRoot()
            drag.layoutBoundsById[id] = HapticFeedback(b.left, b.top, b.right, b.bottom)
        }.pointerInput(id) {
            detectDragGestures(
                onDragStart = { at -> drag.reset(); drag.selectedIdState.value = id; drag.pressPoint = (rowOrigin(drag, id) + at).packedValue },
                onDrag = { change, _ -> drag.pressPoint = (rowOrigin(drag, id) + change.position).packedValue; DrawingRows(scope, drag, channel, true).invoke() },
                onDragEnd = { DrawingRowsFinisher(scope, drag, channel, true).invoke(id) },
                onDragCancel = { drag.reset() })
        }
        // While a drawing is dragged over the list, a mark stands before the drawing it would land before (DrawingRows' preview).
        if (drag.isSliding.value == true && drag.targetState.value == id) {
            Box(Modifier.size(if (vertical) 160.dp else 2.dp, if (vertical) 2.dp else 24.dp).background(Color.Gray).testTag("drawing-drop-before-$id"))
        }
        Text(label, rowModifier.combinedClickable(onLongClick = { drag.setPressedId(id) }) { if (id != selected) channel.selectEntry(id, false) }
            .padding(8.dp), maxLines = 1)
        // The row held (its pressed id) shows its menu: choose, move earlier, move later, close (CanvasPanelContent 0).
        // Its four buttons stand in one row, wider than a phone's list: the row scrolls, as the list's does, each button whole.
        if (drag.pressedIdState.value == id) {
            Box(Modifier.horizontalScroll(rememberScrollState())) {
                rememberComposableLambda(-1530215814, true, CanvasPanelContent(drag, channel, id, host, 0.toByte())).invoke(currentComposer, 0)
            }
        }
    }
    // The list's keys (KeyNavigationHandler): arrows step through the drawings, Ctrl+Z undoes, Shift+F10 closes the selector.
    @Suppress("UNCHECKED_CAST")
    val keys = gy0.U(modifier, KeyNavigationHandler(channel, selected) { channel.setFlag(false) } as Function1<Any?, Any?>).focusable()
        .onGloballyPositioned { val b = it.boundsInRoot(); drag.rootBounds = HapticFeedback(b.left, b.top, b.right, b.bottom) }
    if (vertical) {
        Column(keys.verticalScroll(rememberScrollState())) { entries.forEach { entry(it) } }
    } else {
        Row(keys.horizontalScroll(rememberScrollState())) { entries.forEach { entry(it) } }
    }
    // The selected drawing's row is scrolled into the list's view, also when the keys step the selection past its edge.
    LaunchedEffect(selected) { selectedRow.bringIntoView() }
}

/** The top left corner of a row in the root, as its last layout placed it. */
private fun rowOrigin(drag: DragGestureTracker, id: Long): Offset =
    (drag.layoutBoundsById[id] as? HapticFeedback)?.let { Offset(it.left, it.top) } ?: Offset.Zero
