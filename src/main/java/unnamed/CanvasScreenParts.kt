// The editor screen's own composables that CanvasScreen calls (through CanvasScreenKt, CanvasViewport,
// CanvasController, AnimationMathKt and CanvasComposeUtils) and whose
// bodies the first commit does not hold: each shows what the engine's JSON and the host's state carry
// with plain Compose, and hands the user's taps on to the engine as the engine's own actions.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONArray
import org.json.JSONObject

/** The lists of entries an engine UI object may carry. */
private val ENTRY_LISTS = listOf("items", "entries", "actions", "options", "rows", "buttons")

/** The text an engine UI object shows: its label, title, name, text or message; null when it has none. */
internal fun engineText(json: JSONObject): String? {
    for (key in listOf("label", "title", "name", "text", "message")) {
        val value = json.optString(key)
        if (value.isNotEmpty()) return value
    }
    return null
}

/** Reads a dp value of the engine's layout, or [fallback] when it is absent. */
private fun JSONObject.dp(key: String, fallback: Float): Float = optDouble(key, fallback.toDouble()).toFloat()

/**
 * An engine UI object: its text, then one row (or, for a bar, one cell) per entry of its entry lists;
 * a tap on an entry that carries an "action" hands that action on, an entry with "enabled": false stays inert.
 */
@Composable
fun EngineEntries(ui: JSONObject, modifier: Modifier, horizontal: Boolean, onAction: (JSONObject) -> Unit) {
    val entries = ArrayList<JSONObject>()
    for (key in ENTRY_LISTS) {
        val list: JSONArray = ui.optJSONArray(key) ?: continue
        for (i in 0 until list.length()) list.optJSONObject(i)?.let { entries.add(it) }
    }
    val title = engineText(ui)
    val body: @Composable () -> Unit = {
        if (title != null) Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        for (entry in entries) {
            val label = engineText(entry) ?: continue
            val action = entry.optJSONObject("action")
            val enabled = action != null && entry.optBoolean("enabled", true)
            Text(
                label,
                Modifier.clickable(enabled = enabled) { if (action != null) onAction(action) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = if (enabled || action == null) Color.Unspecified else Color.Gray,
            )
        }
    }
    if (horizontal) {
        // A bar whose cells don't fit its width scrolls them, each on one line, as wide as it is.
        Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) { body() }
    } else {
        Column(modifier) { body() }
    }
}

/**
 * The canvas notice: the host's status (a failed action's error, or the engine's notice, see
 * CanvasHost.getStatus) placed where the engine's layout puts the notice ("x", "y" and "width" in dp),
 * centred over that span and at most 440 wide less the 12 margins, as the first commit's notice panel
 * (VeilLayerContent's notice variant: CanvasNoticeContent with its text and action buttons).
 */
@Composable
fun CanvasNotice(state: CanvasState, host: CanvasHost, notice: JSONObject) {
    val status = host.getStatus() ?: return
    if (status.payload !is String) return
    val width = notice.dp("width", 0f)
    val span = if (width > 0f) Modifier.width(width.dp) else Modifier.fillMaxWidth()
    Box(Modifier.offset(notice.dp("x", 0f).dp, notice.dp("y", 0f).dp).then(span), contentAlignment = Alignment.TopCenter) {
        val maxWidth = if (width > 0f) minOf(440f, width - 24f).coerceAtLeast(0f) else 440f
        Box(Modifier.widthIn(max = maxWidth.dp).testTag("canvas-notice")) {
            val theme = PanelComposables.localMetrics.current as ThemeColors
            VeilLayerContent(8f, 48f, theme, host, notice, 36f, EventHandler { }, status, 1).apply2(currentComposer, 0)
        }
    }
}

/** The phone command bar: the engine's phone layout along the bottom; its actions go out as phone actions. */
@Composable
fun PhoneToolbar(state: CanvasState, host: CanvasHost, launchConfig: JSONObject) {
    val phone = launchConfig.optJSONObject("layout")?.optJSONObject("phone") ?: return
    Box(Modifier.fillMaxSize()) {
        Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth().testTag("phone-toolbar"), tonalElevation = 3.dp) {
            EngineEntries(phone, Modifier.fillMaxWidth(), true) { CanvasComposeUtils.sendPhoneAction(host, it) }
        }
    }
}

/**
 * The work area's layer tools: each entry of the workspace's "layer_tools" that no other part shows
 * (the image size section and the two panel dialogs have their own), as a section of its entries.
 */
@Composable
fun WorkArea(state: CanvasState, host: CanvasHost, workArea: JSONObject, workspace: JSONObject) {
    val tools = workspace.optJSONObject("layer_tools") ?: return
    val shownElsewhere = setOf("image_size", "selection_resize", "frequency_separation")
    val sections = tools.keys().asSequence().filter { it !in shownElsewhere }.mapNotNull { key -> tools.optJSONObject(key)?.let { key to it } }.toList()
    if (sections.isEmpty()) return
    Column(Modifier.padding(16.dp)) {
        for ((key, section) in sections) {
            Surface(Modifier.padding(bottom = 8.dp).testTag(key.replace('_', '-')), tonalElevation = 2.dp) {
                EngineEntries(section, Modifier, false) { host.sendCanvasCommand(it) }
            }
        }
    }
}

/**
 * The canvas viewport: the box's largest size in pixels (width in the high 32 bits), kept as the
 * state's viewport rectangle that the bubbles and the right-aligned placements read, and as its bounds,
 * which the host view tests a mouse pointer against for its icon (HostComposeView.onResolvePointerIcon).
 */
@Composable
fun CanvasViewportRect(state: CanvasState, size: Long) {
    val width = (size ushr 32).toInt().toFloat()
    val height = (size and 0xffffffffL).toInt().toFloat()
    SideEffect {
        val current = state.viewport
        if (current == null || current.left != 0f || current.top != 0f || current.right != width || current.bottom != height) {
            state.viewport = Rect2(0f, 0f, width, height)
            state.bounds = state.viewport
        }
    }
}

/**
 * The overlays over the canvas: the engine's colour preview (CanvasHost.colorPreview, "color_preview"
 * of its state) as a swatch of its colour with its hex value, at its "x", "y" (dp) or top centre.
 */
@Composable
fun CanvasOverlays(host: CanvasHost) {
    val preview = host.colorPreview.value as? JSONObject ?: return
    val color = preview.optJSONObject("color") ?: preview
    if (!color.has("argb")) return
    val argb = color.optLong("argb").toInt()
    Box(Modifier.fillMaxSize()) {
        val place = if (preview.has("x") || preview.has("y")) Modifier.offset(preview.dp("x", 0f).dp, preview.dp("y", 0f).dp)
        else Modifier.align(Alignment.TopCenter).padding(top = 16.dp)
        Surface(place.testTag("color-preview"), shape = CircleShape, tonalElevation = 3.dp) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(32.dp).background(Color(argb), CircleShape))
                val hex = color.optString("hex")
                if (hex.isNotEmpty()) Text(hex, Modifier.padding(horizontal = 8.dp))
            }
        }
    }
}

/** The anchor the context menu opens from: an empty point at the state's anchor position (pixels, packed). */
@Composable
fun CanvasAnchor(host: CanvasHost, position: Long) {
    val x = Float.fromBits((position ushr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    Box(Modifier.offset { IntOffset(x.toInt(), y.toInt()) }.size(0.dp).testTag("canvas-anchor"))
}
