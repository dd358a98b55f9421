@file:JvmName("PalettePanelParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

// The palette panel (job 16) as its body, PalettePanel, lays it out: the history row, the swatch grid with its
// add cell, the palette library laid over them and the footer with the palette's name. Each shows what the
// engine's palette_panel holds and hands presses to the panel's state (PaletteState), which sends the palette
// ops (use, store, rename, name_current) and asks for the palette menus (palette_menu).

@Composable
private fun themeColors(): ThemeColors = PanelComposables.localMetrics.current as ThemeColors

/** The engine's colour ("argb") of a swatch or history entry. */
private fun colorOf(entry: JSONObject): Color = Color((entry.optJSONObject("color")?.optLong("argb", 0xFF000000L) ?: 0xFF000000L).toInt())

/** The copy of the palette panel (native_copy.palettes), by key, or the key itself where it has none. */
private fun copy(host: CanvasHost, key: String): String =
    host.config.optJSONObject("native_copy")?.optJSONObject("palettes")?.optString(key, key) ?: key

@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.of(): MutableState<T> = this as MutableState<T>

private fun entries(panel: JSONObject, key: String): List<JSONObject> {
    val list = panel.optJSONArray(key) ?: JSONArray()
    return (0 until list.length()).mapNotNull { list.optJSONObject(it) }
}

/**
 * One colour cell at its place in the grid: a press on it is the palette state's swatch press (TouchForwarder's
 * palette form, as PointerClickHandler starts it): a tap uses the colour, a long or secondary press opens the
 * palette menu of that swatch at the press, anchored at the panel's key.
 */
@Composable
private fun colorCell(state: PaletteState, entry: JSONObject, index: Int, grid: SwatchGrid, anchor: Any?, enabled: Boolean, tag: String) {
    val density = LocalDensity.current.density
    val column = index % grid.columns
    val row = index / grid.columns
    val side = grid.cellSize - 4f
    val x = column * grid.cellSize
    val y = row * grid.cellSize
    // Where the cell lies in the grid's pixels: the origin its presses are taken from and the bounds a tap
    // must end in.
    val origin = remember { PlacementState(Offset.Zero) }
    val bounds = remember { PlacementState(Bounds(0f, 0f, 0f, 0f)) }
    SideEffect {
        origin.value = Offset(x * density, y * density)
        bounds.value = Bounds(x * density, y * density, (x + side) * density, (y + side) * density)
    }
    val id = entry.optLong("id")
    val current = entry.optBoolean("current")
    val accent = Color(themeColors().accent.toULong())
    Box(
        Modifier.offset(x.dp, y.dp).size(side.dp).background(colorOf(entry))
            .then(if (current) Modifier.border(2.dp, accent) else Modifier)
            .pointerInput(id to enabled, PointerClickHandler(enabled, state, origin, id, anchor, bounds))
            .testTag(tag + id)
    )
}

/**
 * The history row: the colours used last (palette_panel "history"), as many rows of the grid as given (one
 * collapsed, more when expanded), and the button that expands or collapses it (the preview state). An
 * empty history says so. Hidden, it takes no presses.
 */
@Composable
fun renderHistory(state: PaletteState, panel: JSONObject, grid: SwatchGrid, hidden: Boolean, expanded: Boolean, rows: Int) {
    val host = state.host
    val text = Color(themeColors().text.toULong())
    val history = entries(panel, "history").take(rows * grid.columns)
    Column(Modifier.fillMaxWidth().testTag(if (expanded) "palette-history-rows" else "palette-history")) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            BasicText(copy(host, "history"), style = TextStyle(color = text))
            val toggle = copy(host, if (expanded) "collapse_history" else "expand_history")
            BasicText(
                toggle, Modifier.padding(4.dp).clickable(enabled = !hidden) { state.setPreviewActive(!expanded) }
                    .testTag(if (expanded) "palette-history-collapse" else "palette-history-expand"),
                style = TextStyle(color = text),
            )
        }
        if (history.isEmpty()) {
            BasicText(copy(host, "history_empty"), Modifier.padding(vertical = 4.dp), style = TextStyle(color = text))
        } else {
            val lines = (history.size + grid.columns - 1) / grid.columns
            Box(Modifier.fillMaxWidth().height((lines * grid.cellSize).dp)) {
                history.forEachIndexed { index, entry -> colorCell(state, entry, index, grid, panel, !hidden, "palette-history-") }
            }
        }
    }
}

/**
 * The swatch grid: the palette's swatches (items) in the grid's cells, the current one outlined, and after them
 * the add cell that stores the current colour in the palette (storeCurrent). The panel's key anchors the
 * swatches' menus. Hidden, they take no presses.
 */
@Composable
fun renderSwatches(state: PaletteState, panel: JSONObject, items: java.util.ArrayList<*>, grid: SwatchGrid, layout: TrackConfig?, key: Any?, hidden: Boolean) {
    val count = items.size + 1
    val lines = (count + grid.columns - 1) / grid.columns
    val text = Color(themeColors().text.toULong())
    Box(Modifier.fillMaxWidth().height((lines * grid.cellSize).dp)) {
        items.forEachIndexed { index, item -> colorCell(state, item as JSONObject, index, grid, key, !hidden, "palette-swatch-") }
        val column = items.size % grid.columns
        val row = items.size / grid.columns
        val side = grid.cellSize - 4f
        Box(
            Modifier.offset((column * grid.cellSize).dp, (row * grid.cellSize).dp).size(side.dp)
                .border(1.dp, text).clickable(enabled = !hidden) { state.storeCurrent() }
                .testTag("palette-store"),
            contentAlignment = Alignment.Center,
        ) {
            BasicText("+", style = TextStyle(color = text))
        }
    }
}

/**
 * The palette library laid over the swatches (the overlay state): the palettes (palette_panel "palettes"), the
 * current one marked, scrolled where they don't fit; a tap uses that palette and closes the library, a press on its menu button asks for the
 * palette's menu, anchored at the panel's key.
 */
@Composable
fun renderOverlay(state: PaletteState, panel: JSONObject, key: Any?, modifier: Modifier) {
    val theme = themeColors()
    val text = Color(theme.text.toULong())
    Column(modifier.background(Color(theme.panel.toULong())).padding(4.dp).testTag("palette-library").verticalScroll(rememberScrollState())) {
        for (palette in entries(panel, "palettes")) {
            val id = palette.optLong("id")
            Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                val mark = if (palette.optBoolean("current")) "\u2022 " else ""
                BasicText(
                    mark + palette.optString("name"),
                    Modifier.weight(1f).clickable { state.useSwatch(id); state.dragging.of<Any?>().value = false }.testTag("palette-library-$id"),
                    style = TextStyle(color = text),
                )
                BasicText(
                    "\u22EE", Modifier.padding(horizontal = 8.dp).clickable {
                        state.openPaletteMenu(JSONObject().put("kind", "palette").put("id", id), 0L, key ?: panel, false)
                    }.testTag("palette-library-menu-$id"),
                    style = TextStyle(color = text),
                )
            }
        }
    }
}

/**
 * The footer: the palette's name and the way to name it, and the button that lays the library over the swatches.
 * While the name is edited (the editing state), a field holds the typed name (filter) and the name button saves
 * it on the current swatch or colour (StateActionRunner 0: renameCurrent, then the edit closes).
 */
@Composable
fun renderFooter(state: PaletteState, panel: JSONObject, copy: JSONObject, compact: Boolean = false) {
    val theme = themeColors()
    val text = Color(theme.text.toULong())
    val style = TextStyle(color = text)
    Row(Modifier.fillMaxWidth().padding(top = if (compact) 0.dp else 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        if (state.getEditing()) {
            val name = state.filter.value as String
            BasicTextField(name, { state.filter.of<Any?>().value = it }, Modifier.weight(1f).background(Color(theme.input.toULong())).padding(4.dp)
                .testTag("palette-name-field"), textStyle = style, singleLine = true)
            BasicText(copy.optString("name", "name"), Modifier.clickable { StateActionRunner(state, 0.toByte()).invoke() }
                .testTag("palette-name-save"), style = style)
        } else {
            BasicText(panel.optString("name"), Modifier.weight(1f).testTag("palette-name"), style = style)
            BasicText(copy.optString("name", "name"), Modifier.clickable { state.startEditing() }.testTag("palette-name-edit"), style = style)
            BasicText(copy.optString("choose", "choose"), Modifier.clickable { state.dragging.of<Any?>().value = !state.getDragging() }
                .testTag("palette-choose"), style = style)
        }
    }
}

/**
 * The palette dialogs' button labels, the palettes copy (native_copy.palettes): kind 1, the removal dialog's confirm
 * (the first commit's PaletteLambda kind 1, LazyListMeasureLambda 15's content), the copy of the request's operation
 * (SharedState 12's first); kind 14, the name dialog's save (PreferencePanelLambda 5's content), "name", as the
 * footer's name button shows it.
 */
class PaletteLambda private constructor(@JvmField val request: MutableState<*>?, private val host: CanvasHost?, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    constructor(request: MutableState<*>, kind: Byte) : this(request, null, kind.toInt())

    constructor(host: CanvasHost, kind: Int) : this(null, host, kind)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val host = host ?: PanelComposables.localCanvasHost.current as CanvasHost
            Text(copy(host, if (kind == 14) "name" else (request?.value as SharedState?)?.first as String? ?: ""))
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/**
 * The palette panel (palette_panel of the engine's model), its body PalettePanel in a box that hands it the
 * room it has: the swatches, the swatch layout the body's effect keeps (TrackConfig), the measured history,
 * footer and body heights, the swatches' scroll and the box the open menu is placed in; it starts the palette
 * menu's export, import and removal.
 */
@Composable
fun palettePanel(host: CanvasHost, modifier: Modifier) {
    val state = host.paletteState
    val panel = state.palettePanel ?: return
    val density = LocalDensity.current.density
    val layout = remember { mutableStateOf<TrackConfig?>(null) }
    val onLayout = remember { object : Transformer<Any?, Any?> { override fun transform(value: Any?): Any? { layout.value = value as TrackConfig; return Unit } } }
    val history = remember { GestureStateHolder(0f) }
    val footer = remember { GestureStateHolder(0f) }
    val body = remember { GestureStateHolder(0f) }
    val key = remember { Any() }
    val scroll = remember { AnimationDriver(0) }
    val menuBox = remember { PlacementState(null) }
    // The palette menu's export (export_palette, which ActionHandler4 stores in hoverSlot): CanvasTaskCoroutine2 18 makes
    // the file and asks where to create it; the document picked is written by CanvasStateLambda 12 (SuspendWorker 6).
    val exported = remember { mutableStateOf<Any?>(null) }
    val resolver = AndroidLocals.contextLocal.current.contentResolver
    val saver = DocumentLaunchers.rememberLauncher(CreateDocumentContract("application/octet-stream"),
        CanvasStateLambda(host, exported, state, resolver, 12), currentComposer)
    // Kind 18 clears hoverSlot before its worker, which restarts this effect: the export runs in the panel's scope, so
    // that restart does not cancel it.
    val exports = rememberCoroutineScope()
    LaunchedEffect(state.hoverSlot.value) { exports.launch(block = CanvasTaskCoroutine2(state, saver, exported, host, null, 18) as suspend CoroutineScope.() -> Unit) }
    // Its import (import_palette counts swatchOrder up): CoroutineTask 8 opens the document picker; the file picked is
    // read into a new palette by SwitchLambda 27 (CanvasTaskCoroutine2 19).
    val picker = key("palette-import") { ContractLauncher.remember(FilePickContract(0), SwitchLambda(host, resolver, state, 27), currentComposer, 0) }
    // The count lives as long as the panel is shown (the first commit's panel state is made with it), so a panel shown
    // again does not open the picker for an earlier import.
    DisposableEffect(state) { onDispose { state.swatchOrder.intValue = 0 } }
    LaunchedEffect(state.swatchOrder.intValue, block = CoroutineTask(state, picker, null, 8) as suspend CoroutineScope.() -> Unit)
    // The palette menu's removal (remove_palette, which ActionHandler4 stores in selectedPalette as SharedState 12: name,
    // id, operation) asks first: LazyListMeasureLambda 15 confirms (ActionTask3 22 closes the dialog and sends
    // remove_palette), StateActionRunner 4 clears the request.
    val request = state.selectedPalette.value as SharedState?
    if (request != null && request.first == "remove") {
        val dismiss = StateActionRunner(state, 4)
        val confirm = rememberComposableLambda(-1087640923, true, LazyListMeasureLambda(ActionTask3(dismiss, state, request, 22), state.selectedPalette, 15))
        AlertDialog({ dismiss.invoke() }, { confirm.invoke(currentComposer, 0) }, Modifier.testTag("palette-dialog"),
            { TextButton({ dismiss.invoke() }) { Text(host.config.optJSONObject("common")?.optString("cancel").orEmpty()) } },
            title = { Text(request.third as String) })
    }
    // The palette menu's new palette and rename (new_palette, rename_palette: SharedState 12 with the name, id and
    // operation) ask for the name (typed on the theme's input colour in its text colour, as the footer's name field):
    // PreferencePanelLambda 5 saves it (PaletteSaveLambda), enabled while the name is not blank.
    if (request != null && (request.first == "new" || request.first == "rename")) {
        val dismiss = StateActionRunner(state, 4)
        val name = remember(request) { mutableStateOf<Any?>(request.third as String) }
        val blank = remember(request) { mutableStateOf<Any?>(if ((request.third as String).isBlank()) "" else null) }
        val dialogKey = PaletteDialogKey(request.first as String, request.second as Long?, request.third as String)
        val save = rememberComposableLambda(874563211, true, PreferencePanelLambda(state, dialogKey, name, dismiss, blank, host))
        AlertDialog({ dismiss.invoke() }, { save.invoke(currentComposer, 0) }, Modifier.testTag("palette-name-dialog"),
            { TextButton({ dismiss.invoke() }) { Text(host.config.optJSONObject("common")?.optString("cancel").orEmpty()) } },
            title = { Text(copy(host, request.first as String)) },
            text = {
                BasicTextField(name.value as String, { name.value = it; blank.value = if (it.isBlank()) "" else null },
                    Modifier.background(Color(themeColors().input.toULong())).padding(4.dp).testTag("palette-name-dialog-field"),
                    textStyle = TextStyle(color = Color(themeColors().text.toULong())))
            })
    }
    val copy = host.config.optJSONObject("native_copy")?.optJSONObject("palettes") ?: JSONObject()
    val items = java.util.ArrayList<Any?>(entries(panel, "swatches"))
    val content = PalettePanel(density, items, layout.value, onLayout, state, history, footer, body, panel, key, scroll,
        themeColors(), copy, menuBox, host)
    CanvasHelpers.renderPanel(modifier.testTag("palette-panel"), Alignment.TopStart,
        rememberComposableLambda(-1630277187, true, content), currentComposer, 0, 0)
}
