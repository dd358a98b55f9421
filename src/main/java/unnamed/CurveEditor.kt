@file:JvmName("CurveEditorKt")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset as GeometryOffset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The curve editor that the pen-tilt editor shows (EditorComposables.renderEditor, called by
// PenTiltEditorContent; AnimationMath.renderContent is the same editor under its other name), with the
// content it is given (ContentLambda kind 1: the tilt mark of the pen's last reading).

/**
 * The curve editor: its title over the graph of the curve, the axis label (gutter) beside the graph,
 * which is at least minimumSize (dp, packed width and height) big. The graph draws the curve as the
 * engine gives it (curve: "points", each [x, y] in 0..1 from the bottom left; "plot", the drawn line,
 * else the points joined; "marker", a point to mark; "controls": "inset" in dp, "selected", the index
 * of the selected point), with a grid at each quarter, and the dashed control polygon when asked. A press
 * on the graph (unless readOnly) adds or drags a point, a secondary press or a double tap removes one:
 * PointerDragCoroutine sends those contacts to the engine as curve_editor commands on target, and the
 * engine answers with the curve changed. content shows over the graph. labels are the editor's strings:
 * "description", when given, describes the graph.
 */
@Composable
fun CurveEditor(host: CanvasHost, curve: JSONObject, labels: JSONObject, title: String, target: JSONObject,
                readOnly: Boolean, controlPolygon: Boolean, gutter: String, minimumSize: Long,
                content: @Composable BoxScope.() -> Unit) {
    val theme = PanelComposables.localMetrics.current as ThemeColors
    val text = Color(theme.text.toULong())
    val density = LocalDensity.current.density
    val shapeState = remember { mutableStateOf(curve) }
    SideEffect { shapeState.value = curve }
    val activeShape = remember { mutableStateOf<JSONObject?>(null) }
    val selection = remember { mutableStateOf<Any?>(null) }
    val offsetState = remember { mutableStateOf(Offset(0L)) }
    val lastTap = remember { mutableStateOf<CurveTap?>(null) }
    val focus = remember { FocusRequester() }
    val width = Float.fromBits((minimumSize shr 32).toInt())
    val height = Float.fromBits(minimumSize.toInt())
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        BasicText(title, Modifier.testTag("curve-editor-title"), style = TextStyle(color = text, fontSize = 13.sp, fontWeight = FontWeight.Bold))
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            BasicText(gutter, style = TextStyle(color = Color(theme.mutedText.toULong()), fontSize = 11.sp))
            Box(
                Modifier.widthIn(min = width.dp).fillMaxWidth().height(height.dp)
                    .testTag(labels.optString("description").ifEmpty { "curve-editor" })
                    .onGloballyPositioned { offsetState.value = Offset(packed(it.positionInRoot())) }
                    .focusRequester(focus).focusable()
                    .drawBehind { drawCurve(shapeState.value, controlPolygon, theme) }
                    .pointerInput(target.toString(), readOnly) {
                        if (readOnly) return@pointerInput
                        // Each gesture runs a fresh PointerDragCoroutine on its pointer scope (BuildersKt.F, awaitEachGesture).
                        val press = PointerDragCoroutine(focus, density, activeShape, selection, host, target, shapeState, offsetState, lastTap, null)
                        suspendCoroutineUninterceptedOrReturn<Any?> { BuildersKt.F(this, press, it) }
                    }
            ) {
                content()
            }
        }
    }
}

/**
 * The content the pen-tilt editor gives its curve editor (ContentLambda kind 1): the pen's last tilt
 * reading as the device gives it ("tilt", [x, y] in 0..1 on the graph's axes), ringed in the accent
 * colour over the graph; nothing without a device or a reading.
 */
@Composable
fun BoxScope.TiltMark(device: JSONObject?, style: ThemeColors) {
    val reading = device?.optJSONArray("tilt") ?: return
    val accent = Color(style.accent.toULong())
    Box(Modifier.matchParentSize().testTag("pen-tilt-reading").drawBehind {
        val at = GeometryOffset(size.width * reading.optDouble(0).toFloat(), size.height * (1f - reading.optDouble(1).toFloat()))
        drawCircle(accent, 6.dp.toPx(), at, style = Stroke(2.dp.toPx()))
    })
}

private fun packed(offset: GeometryOffset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

private fun DrawScope.drawCurve(curve: JSONObject, controlPolygon: Boolean, theme: ThemeColors) {
    val controls = curve.optJSONObject("controls") ?: JSONObject()
    val inset = controls.optDouble("inset", 0.0).toFloat().dp.toPx()
    val plotWidth = size.width - 2 * inset
    val plotHeight = size.height - 2 * inset
    val text = Color(theme.text.toULong())
    fun at(point: JSONArray) = GeometryOffset(inset + plotWidth * point.optDouble(0).toFloat(), inset + plotHeight * (1f - point.optDouble(1).toFloat()))
    fun path(points: JSONArray) = Path().apply {
        for (i in 0 until points.length()) at(points.getJSONArray(i)).let { if (i == 0) moveTo(it.x, it.y) else lineTo(it.x, it.y) }
    }
    for (step in 1..3) {
        val x = inset + plotWidth * step / 4f
        val y = inset + plotHeight * step / 4f
        drawLine(text.copy(alpha = 0.2f), GeometryOffset(x, inset), GeometryOffset(x, inset + plotHeight))
        drawLine(text.copy(alpha = 0.2f), GeometryOffset(inset, y), GeometryOffset(inset + plotWidth, y))
    }
    val points = curve.optJSONArray("points") ?: JSONArray()
    drawPath(path(curve.optJSONArray("plot") ?: points), text, style = Stroke(1.5.dp.toPx()))
    if (controlPolygon) {
        drawPath(path(points), Color(theme.mutedText.toULong()).copy(alpha = 0.4f),
            style = Stroke(1.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(3.dp.toPx(), 3.dp.toPx()))))
    }
    curve.optJSONArray("marker")?.let { drawCircle(Color(theme.accent.toULong()), 4.dp.toPx(), at(it)) }
    val selected = if (controls.isNull("selected")) -1 else controls.optInt("selected", -1)
    for (i in 0 until points.length()) {
        drawCircle(text, (if (i == selected) 5f else 3.5f).dp.toPx(), at(points.getJSONArray(i)))
    }
}

/**
 * A gesture's pointer scope as PointerDragCoroutine takes it: the pointer-event scope (for its events,
 * its node and its view configuration) that is also the coroutine scope of the pointer input.
 */
internal class GesturePointerScope(inner: AwaitPointerEventScope, override val coroutineContext: CoroutineContext) :
    AwaitPointerEventScope by inner, CoroutineScope
