// Stand-in for the native drawing engine's in-memory state (the engine's library can't be had):
// documents with layers, strokes and undo/redo history, and the tool, colour, palette, settings
// and shortcut state that Native.kt hands to the app as JSON. Nothing is drawn on a GPU here.
package art.capycanvas

import java.io.File
import org.json.JSONArray
import org.json.JSONObject

internal class Stroke(val tool: String, val color: Int, val size: Float, val opacity: Float, val points: MutableList<Float>) {
    fun toJson(): JSONObject = JSONObject().put("tool", tool).put("color", color).put("size", size.toDouble())
        .put("opacity", opacity.toDouble()).put("points", JSONArray(points.map { it.toDouble() }))

    companion object {
        fun of(json: JSONObject): Stroke {
            val points = json.getJSONArray("points")
            return Stroke(json.getString("tool"), json.getInt("color"), json.getDouble("size").toFloat(),
                json.getDouble("opacity").toFloat(), MutableList(points.length()) { points.getDouble(it).toFloat() })
        }
    }
}

internal class Layer(val id: Long, var name: String) {
    var opacity = 1.0f
    var blend = "normal"
    var visible = true
    val strokes = ArrayList<Stroke>()
    var image: ByteArray? = null
    /** The layer's effects in order, each {"id", "key", "value"}, and the page shown. */
    val effects = ArrayList<JSONObject>()
    var page: String? = null

    fun toJson(): JSONObject = JSONObject().put("id", id).put("name", name).put("opacity", opacity.toDouble())
        .put("blend", blend).put("visible", visible).put("strokes", JSONArray(strokes.map { it.toJson() }))
        .put("image", image?.let { android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP) })
        .put("effects", JSONArray(effects)).put("page", page ?: JSONObject.NULL)

    companion object {
        fun of(json: JSONObject): Layer = Layer(json.getLong("id"), json.getString("name")).apply {
            opacity = json.optDouble("opacity", 1.0).toFloat()
            blend = json.optString("blend", "normal")
            visible = json.optBoolean("visible", true)
            val list = json.optJSONArray("strokes") ?: JSONArray()
            for (i in 0 until list.length()) strokes.add(Stroke.of(list.getJSONObject(i)))
            if (!json.isNull("image")) image = android.util.Base64.decode(json.getString("image"), android.util.Base64.NO_WRAP)
            val saved = json.optJSONArray("effects") ?: JSONArray()
            for (i in 0 until saved.length()) effects.add(saved.getJSONObject(i))
            if (!json.isNull("page")) page = json.optString("page")
        }
    }
}

internal class Doc(val id: Long, var title: String, var width: Int, var height: Int) {
    var paper = 0xFFFFFFFF.toInt()
    var texture: String? = null
    val layers = ArrayList<Layer>()
    var selectedLayer = 0L
    var nextLayer = 1L
    val undo = ArrayList<String>()
    val redo = ArrayList<String>()
    var revision = 0L
    /** The revision last saved as a project package: the drawing shows modified while it has changed since. */
    var saved = 0L
    var uri: String? = null
    var closing = false

    fun addLayer(name: String): Layer = Layer(nextLayer++, name).also { layers.add(it); selectedLayer = it.id }
    fun layer(): Layer = layers.firstOrNull { it.id == selectedLayer } ?: layers.lastOrNull() ?: addLayer("Layer 1")

    fun body(): JSONObject = JSONObject().put("id", id).put("title", title).put("width", width).put("height", height)
        .put("paper", paper).put("texture", texture ?: JSONObject.NULL).put("selected_layer", selectedLayer)
        .put("next_layer", nextLayer).put("layers", JSONArray(layers.map { it.toJson() })).put("uri", uri ?: JSONObject.NULL)

    fun load(json: JSONObject) {
        title = json.optString("title", title); width = json.optInt("width", width); height = json.optInt("height", height)
        paper = json.optInt("paper", paper); texture = if (json.isNull("texture")) null else json.optString("texture")
        layers.clear()
        val list = json.optJSONArray("layers") ?: JSONArray()
        for (i in 0 until list.length()) layers.add(Layer.of(list.getJSONObject(i)))
        selectedLayer = json.optLong("selected_layer", layers.lastOrNull()?.id ?: 0L)
        nextLayer = json.optLong("next_layer", (layers.maxOfOrNull { it.id } ?: 0L) + 1)
        if (!json.isNull("uri")) uri = json.optString("uri")
    }

    /** Records the state before a change, so that history can step back to it. */
    fun change(block: Doc.() -> Unit) {
        undo.add(body().toString()); redo.clear(); block(); revision++
    }

    fun history(redoing: Boolean): Boolean {
        val from = if (redoing) redo else undo
        val to = if (redoing) undo else redo
        if (from.isEmpty()) return false
        to.add(body().toString()); load(JSONObject(from.removeAt(from.size - 1))); revision++
        return true
    }

    fun tab(selected: Boolean): JSONObject = JSONObject().put("id", id).put("title", title).put("text", title)
        .put("width", width).put("height", height).put("selected", selected).put("can_undo", undo.isNotEmpty())
        .put("can_redo", redo.isNotEmpty()).put("revision", revision).put("layers", layers.size)
        .put("fill", if (selected) 1.0 else 0.0).put("modified", revision != saved).put("closing", closing)
}

internal class Palette(val id: Long, var name: String, val colors: MutableList<JSONObject> = ArrayList())

/**
 * The side of the largest square drawing this engine renders whole (an export or image at its size; a document or image
 * of as many pixels, of any shape, is rendered too): its render (4 bytes a pixel)
 * and the copies the encoders make of it (up to about 32 bytes a pixel all told) within half the memory the runtime may
 * use, the rest being the app's.
 */
internal fun largestSide(): Int = Math.sqrt(Runtime.getRuntime().maxMemory() / 64.0).toInt()

internal class Engine(var settings: JSONObject, var locales: Array<String>) {
    var directory: String? = null
    val docs = ArrayList<Doc>()
    /** The drawing list's orders before its reorders, steps and swaps, which its history (Undo order) goes back to, and those undone. */
    val orderUndo = ArrayList<List<Long>>()
    val orderRedo = ArrayList<List<Long>>()
    var selected = 0L
    var upcoming = 1L
    var newDrawing: JSONObject? = null
    /** The papers imported (Native.paperWork), each {id, name, texture: its file}. */
    val papers = ArrayList<JSONObject>()
    var tool = "brush"
    /** The control the brush control dialog shows (open_control), empty when it is closed. */
    var control = ""
    /** The managed toolbars (the toolbar manager lists them): each {panel, icon, title, tools}; the tools' bar to start with. */
    val toolbars by lazy { mutableListOf(JSONObject().put("panel", "tools").put("icon", "pencil").put("title", "Tools").put("tools", JSONArray(TOOLS))) }
    /** Whether the toolbar manager is open (the manage_toolbars command; back closes it), and the toolbar chosen in it. */
    var toolbarManager = false
    var managedToolbar: String? = null
    /** The toolbar being made (new_toolbar, until confirm_tools or cancel_tools): its name, the tools tapped for it and the error shown. */
    var toolbarPrompt: JSONObject? = null
    /** The tool picker (the choose_tools command, until confirm_tools or cancel_tools): the toolbar whose tools are chosen, its name as edited, the tools chosen so far and the search. */
    var toolPicker: JSONObject? = null
    val toolSettings = JSONObject().put("size", 12.0).put("opacity", 1.0).put("flow", 1.0).put("hardness", 0.8)
    val defaults = JSONObject(toolSettings.toString())
    var color = 0xFF000000.toInt()
    var secondary = 0xFFFFFFFF.toInt()
    var colorShape = "circle"
    /** The form the colour panel's readout gives the colour's values in: "rgb" or "hsv" (toggle_readout switches). */
    var colorReadout = "rgb"
    var colorSlot = "primary"
    var intensity = 0.0
    val palettes = ArrayList<Palette>()
    var currentPalette = 0L
    /** Whether the palettes panel is shown (reveal_panel "palettes", the palettes command). */
    var palettesShown = false
    /** The colours last taken from the palettes, newest first, each {id, color}. */
    val colorHistory = ArrayList<JSONObject>()
    var nextId = 1L
    val shortcuts = LinkedHashMap<String, String>()
    var keymap = "default"
    var workspace = "painting"
    val workspaces = mutableListOf("painting", "sketching")
    /** The panels (id to title and icon) and the panel groups of the first panel column, each {group, panels, active}: a group opens as a column drawer. */
    val panels = linkedMapOf("layers" to ("Layers" to "menu"), "brushes" to ("Brushes" to "pencil"), "color" to ("Color" to "color-swap"))
    val panelGroups = listOf(JSONObject().put("group", 0).put("panels", JSONArray(listOf("layers", "brushes", "color"))).put("active", "layers"))
    /** The column drawer open (toggle_column_drawer): its group and the panel it was opened from; none while null. */
    var columnDrawer: JSONObject? = null
        set(value) { field = value; if (value != null) lastColumnDrawer = value }
    /** The column drawer open last: the app lays it out (its tabs) while it closes, and measures it after a close. */
    var lastColumnDrawer: JSONObject? = null
    var zoom = 1.0
    var rotation = 0.0
    var panX = 0.0
    var panY = 0.0
    var width = 0
    var height = 0
    var density = 1f
    val flags = JSONObject()
    val ui = JSONObject()
    val recent = JSONObject()
    val requests = ArrayList<JSONObject>()
    var nextRequest = 1
    /** The notice of the last request that the app declined with a text (Native.documentComplete), until it is dismissed. */
    var declined: JSONObject? = null
    val pointers = HashMap<Long, Stroke>()
    var revision = 0L
    var dirty = true
    var filterPreviews: Array<Any?>? = null
    /** The filter picker's category chosen (Native.FILTER_CATEGORIES). */
    var filterCategory = "color"
    /** The filter picked in the filter picker (Native.FILTERS), none once cancelled. */
    var filter: String? = null
    var wake: Any? = null
    /** The status text last set on that host (the canvas info's status card), empty for a host not yet told. */
    var status = ""
    var recording: ArrayList<String>? = null
    /** The strokes of the last recording stopped, kept for its save. */
    var recorded: ArrayList<String>? = null
    var barHold = 0
    var metrics: JSONObject? = null
    companion object {
        /** The side (px) of the brush stamp image: the brush size within 8 and 128. */
        fun stampExtent(size: Double): Int = size.toInt().coerceIn(8, 128)
    }

    /** The brush stamp last described (Native.toolbarStamp) and its number. */
    var stampKey = ""
    var stampId = 0L
    /** The curves the curve editors edit, by the kind their target names. */
    val curves = JSONObject()
    /** The bubbles on the canvas, each {id, source, kind, icon, label, position, diameter, layer}, and the next id. */
    val bubbles = ArrayList<JSONObject>()
    var nextBubble = 1

    /**
     * The bubbles as the canvas draws them: the view (kind, the item it came from, icon, size, no state dots; a
     * history bubble's undo and redo buttons, a layers bubble's layer and the layer count), its reach
     * around its position (the centre), and the offsets of a history bubble's halves.
     */
    fun bubblesJson(): JSONArray = JSONArray(bubbles.map { b ->
        val d = b.optDouble("diameter", 56.0)
        val kind = b.optString("kind")
        val view = JSONObject().put("id", b.optInt("id")).put("kind", kind).put("source", b.optJSONObject("source") ?: JSONObject())
            .put("icon", b.optString("icon")).put("label", b.optString("label")).put("diameter", d)
            .put("face", JSONArray(listOf(d, if (kind == "history") d / 2 else d))).put("enabled", true)
            .put("rings", JSONArray()).put("chooser", JSONArray()).put("beads", JSONArray())
            .put("readout", JSONObject.NULL).put("pill", JSONObject.NULL).put("preview", JSONObject.NULL).put("dots", JSONArray())
            .put("layers", doc()?.layers?.size ?: 0)
        if (kind == "layers") view.put("layer", b.optLong("layer"))
        // A medium bubble shows the brush stamp 20 across, below its centre, in the colour.
        if (kind == "medium") view.put("stamp", JSONObject().put("center", JSONArray(listOf(0, 12)))
            .put("size", JSONArray(List(2) { 20.0 / stampExtent(toolSettings.optDouble("size", 12.0)) })))
        if (kind == "history") view.put("buttons", JSONArray(listOf(JSONObject().put("icon", "go-previous").put("label", "Undo").put("enabled", doc()?.undo?.isNotEmpty() ?: false),
            JSONObject().put("icon", "go-next").put("label", "Redo").put("enabled", doc()?.redo?.isNotEmpty() ?: false))))
        JSONObject().put("view", view).put("reach", d / 2).put("position", b.opt("position") ?: JSONArray(listOf(0, 0)))
            .put("rings", JSONArray()).put("bead_colors", JSONArray()).put("dots", JSONArray()).put("stamp_color", colorJson(color).getJSONArray("rgba"))
            .put("history", JSONArray(listOf(JSONArray(listOf(-d / 4, 0.0)), JSONArray(listOf(d / 4, 0.0)))))
    })

    /** The tools the engine offers (the catalog lists them too). */
    val TOOLS = listOf("brush", "pencil", "eraser", "smudge", "fill", "eyedropper")

    fun doc(): Doc? = docs.firstOrNull { it.id == selected } ?: docs.firstOrNull()
    fun id(): Long = nextId++

    fun open(title: String?, width: Int, height: Int): Doc {
        val doc = Doc(upcoming++, title ?: "Untitled ${upcoming - 1}", width, height)
        doc.addLayer("Layer 1")
        docs.add(doc); selected = doc.id; changed()
        return doc
    }

    fun close(id: Long) {
        val index = docs.indexOfFirst { it.id == id }
        if (index < 0) return
        docs.removeAt(index)
        if (selected == id) selected = docs.getOrNull(minOf(index, docs.size - 1))?.id ?: 0L
        changed()
    }

    fun changed() { revision++; dirty = true }

    /**
     * The canvas info's status card: its text (the drawing shown and its size, else that none is) is set on the host
     * the engine is handed (setWake), on its main thread as the host's other states are, whenever it changes.
     */
    fun publishStatus() {
        val host = wake as? CanvasHost ?: return
        val text = doc()?.let { "${it.title} \u00b7 ${it.width} \u00d7 ${it.height} px" } ?: "No drawing"
        if (text == status) return
        status = text
        host.mainHandler.post { host.primaryStatus.text.value = text }
    }

    fun tabs(): JSONObject {
        val doc = doc()
        return JSONObject().put("tabs", JSONArray(docs.map { it.tab(it.id == doc?.id) })).put("selected", doc?.id ?: 0L)
            .put("upcoming_id", upcoming).put("can_undo", orderUndo.isNotEmpty())
            .put("can_redo", orderRedo.isNotEmpty()).put("storage_error", "")
    }

    /**
     * The colour panel's parts (ColorPickerPanel, as the control panel's colour wheel shows it): the paint
     * swatches (foreground, background, transparent; the one in use in front), the wheel shapes to switch to,
     * the wheel's geometry in its own box (centre and outer radius as fractions of the box), the readout of
     * the colour's values (in its RGB or HSV form), and the HDR arc's marker colour and ramp (one colour per segment of the arc).
     */
    fun colorPanelParts(panel: JSONObject): JSONObject {
        val front = if (colorSlot == "background") "background" else "foreground"
        fun swatch(slot: String, label: String, argb: Int) = JSONObject().put("slot", slot).put("label", label)
            .put("selected", slot == front).put("rgba", colorJson(argb).getJSONArray("rgba"))
        val values = if (colorReadout == "hsv") FloatArray(3).also { Native.toHsv(color, it) }.let { listOf("H ${it[0].toInt()}", "S ${(it[1] * 100).toInt()}", "V ${(it[2] * 100).toInt()}") }
            else listOf("R ${color shr 16 and 0xFF}", "G ${color shr 8 and 0xFF}", "B ${color and 0xFF}")
        return panel.put("swatches", JSONArray(listOf(swatch("background", "Background", secondary), swatch("foreground", "Foreground", color),
                swatch("transparent", "Transparent", 0))))
            .put("front_swatch", front).put("other_shapes", JSONArray(listOf("circle", "square").filter { it != colorShape }))
            .put("geometry", JSONObject().put("outer", 0.5).put("center", JSONArray(listOf(0.5, 0.5))))
            .put("readout", colorReadout).put("readout_label", colorReadout.uppercase()).put("readout_description", "Colour values")
            .put("readout_layout_text", JSONArray(values))
            .put("marker_color", JSONArray(listOf(1.0, 1.0, 1.0, 1.0)))
            .put("intensity_ramp", JSONArray((0 until 32).map { i -> (0.25 + 0.75 * i / 31.0).let { JSONArray(listOf(it, it, it, 1.0)) } }))
    }

    fun colorJson(argb: Int): JSONObject = JSONObject().put("argb", argb.toLong() and 0xFFFFFFFFL)
        .put("hex", String.format("#%06X", argb and 0xFFFFFF)).put("alpha", ((argb ushr 24) and 0xFF) / 255.0)
        .put("rgba", JSONArray(listOf((argb shr 16 and 0xFF) / 255.0, (argb shr 8 and 0xFF) / 255.0, (argb and 0xFF) / 255.0, (argb ushr 24) / 255.0)))

    val presets = listOf(Triple("square", 2048, 2048), Triple("a4", 2480, 3508), Triple("hd", 1920, 1080), Triple("4k", 3840, 2160))

    /** The presets the user saved (new-drawing dialog), by id: {name, width, height}. */
    val savedPresets = LinkedHashMap<String, JSONObject>()

    /** The new-drawing dialog's sizes in tile order: the screen (when given), the built-in presets, the saved ones. */
    fun presetSizes(form: JSONObject): List<Triple<String, Int, Int>> =
        listOfNotNull(form.optJSONArray("screen")?.let { Triple("screen", it.optInt(0, width), it.optInt(1, height)) }) + presets +
            savedPresets.map { (id, p) -> Triple(id, p.optInt("width"), p.optInt("height")) }

    /** Whether the presets drawer lists a preset: in the tab chosen (0 all, else the saved ones), its name holding the search text. */
    fun shownInDrawer(form: JSONObject, name: String, own: Boolean): Boolean =
        (form.optInt("tab", 0) == 0 || own) && name.lowercase().contains(form.optString("search").lowercase())

    /** The preset sizes a pick or delete counts in: those the open presets drawer lists, else all of them. */
    fun presetChoices(form: JSONObject): List<Triple<String, Int, Int>> = presetSizes(form).filter { (id, _, _) ->
        form.optJSONObject("drawer")?.optString("kind") != "presets" ||
            shownInDrawer(form, savedPresets[id]?.optString("name") ?: id.uppercase(), id == "screen" || id in savedPresets)
    }

    /** The paper colours offered in the new-drawing dialog: the built-in ones, then those added. */
    fun paperColors(form: JSONObject): List<Int> =
        listOf(-1, -0x50506, -0x1f1f20, -0xd0d0e) + (form.optJSONArray("paper_colors")?.let { a -> List(a.length()) { a.optInt(it) } } ?: emptyList())

    /**
     * The drawer open over the new-drawing dialog: as asked, and for the paper colour drawer the colour
     * being chosen, whether the paper is transparent, the paper colours (the chosen one selected) and
     * whether the colour can be added to them.
     */
    private fun drawerJson(form: JSONObject, tiles: List<JSONObject>): Any {
        val drawer = form.optJSONObject("drawer") ?: return JSONObject.NULL
        if (drawer.optString("kind") == "presets") return presetsDrawer(form, drawer, tiles)
        if (drawer.optString("kind") == "paper") return paperDrawer(form, drawer)
        if (drawer.optString("kind") != "paper_color") return drawer
        val chosen = form.optInt("drawer_color", form.optInt("paper", -1))
        val colors = paperColors(form)
        return JSONObject(drawer.toString()).put("color", colorJson(chosen)).put("transparent", form.optBoolean("transparent"))
            .put("palette", JSONArray(colors.map { c -> JSONObject().put("name", String.format("#%06X", c and 0xFFFFFF)).put("selected", c == chosen).put("color", colorJson(c)) }))
            .put("can_add", chosen !in colors)
    }

    /**
     * The paper drawer: the plain paper ("none") and the papers imported, the one picked (else the one the
     * form uses) selected, and the relief of the texture (a share of the paper, 0 to 100; its numeric control has
     * no unit, as the relief field puts the copy's relief_unit after the number's text).
     */
    private fun paperDrawer(form: JSONObject, drawer: JSONObject): JSONObject {
        val chosen = drawer.optString("selected").ifEmpty { papers.firstOrNull { it.optString("texture") == form.optString("texture") }?.optString("id") ?: "none" }
        val tiles = listOf(JSONObject().put("id", "none").put("name", "None").put("texture", "")) + papers.map { JSONObject(it.toString()) }
        return JSONObject(drawer.toString()).put("tiles", JSONArray(tiles.map { it.put("selected", it.optString("id") == chosen) }))
            .put("relief", JSONObject().put("enabled", chosen != "none").put("value", form.optDouble("relief_value", 0.0))
                .put("numeric", JSONObject().put("min", 0).put("max", 100)))
    }

    /**
     * The presets drawer: the preset tiles of the tab chosen (all, or the saved ones) whose name holds
     * the search text, each with its sheet (the paper colour, the size, the texture), the tabs, and a
     * word when none is left.
     */
    private fun presetsDrawer(form: JSONObject, drawer: JSONObject, tiles: List<JSONObject>): JSONObject {
        val tab = form.optInt("tab", 0)
        val shown = tiles.filter { shownInDrawer(form, it.optString("name"), it.optBoolean("own")) }.map { tile ->
            val size = tile.getJSONObject("action")
            JSONObject(tile.toString()).put("sheet", JSONObject().put("color", colorJson(form.optInt("paper", -1))).put("shown", true)
                .put("extent", JSONArray(listOf(size.optInt("width"), size.optInt("height")))).put("texture", form.opt("texture") ?: JSONObject.NULL))
        }
        return JSONObject(drawer.toString()).put("tiles", JSONArray(shown)).put("can_select", shown.isNotEmpty())
            .put("tabs_enabled", true).put("tabs", JSONArray(listOf("All", "Saved").mapIndexed { i, label -> JSONObject().put("label", label).put("selected", i == tab) }))
            .put("empty", if (shown.isEmpty()) "No presets" else JSONObject.NULL).put("save", form.optJSONObject("save") ?: JSONObject.NULL)
    }

    private fun choices(vararg values: Pair<String, String>): JSONArray = JSONArray(values.map { (value, label) -> JSONObject().put("value", value).put("label", label) })

    /** The new-drawing form as the dialog reads it, built from the form's own values. */
    fun newDrawingJson(form: JSONObject): JSONObject {
        val w = form.optInt("width", 2048); val h = form.optInt("height", 2048)
        val ppi = form.optDouble("resolution", 300.0)
        val paper = form.optInt("paper", -1)
        // Two buffers of four channels at the form's bit depth.
        val bytes = w.toLong() * h * 4 * (form.optString("depth", "8").toIntOrNull() ?: 8) / 8 * 2
        val most = largestSide(); val fits = w in 1..most && h in 1..most
        val tiles = presetSizes(form).map { (id, pw, ph) ->
            JSONObject().put("id", id).put("name", savedPresets[id]?.optString("name") ?: id.uppercase()).put("own", id == "screen" || id in savedPresets).put("selected", pw == w && ph == h)
                .put("dimensions", "$pw × $ph px").put("details", "${ppi.toInt()} ppi")
                .put("action", JSONObject().put("op", "preset").put("width", pw).put("height", ph))
        }
        val size = "$w × $h px"
        val details = "${ppi.toInt()} ppi · ${"%.1f".format(bytes / 1048576.0)} MB"
        val name = form.optString("title", "Untitled ${form.optLong("untitled", upcoming)}")
        val summary = JSONObject().put("name", name).put("size", size).put("details", details)
        // A sheet is shown in its paper colour unless the drawing is transparent.
        val summarySheet = JSONObject().put("shown", !form.optBoolean("transparent")).put("color", colorJson(paper)).put("extent", JSONArray(listOf(w, h))).put("texture", form.opt("texture") ?: JSONObject.NULL)
        return JSONObject(form.toString()).put("name", name)
            .put("linked", form.optBoolean("linked", true)).put("transparent", form.optBoolean("transparent", false))
            .put("palette", JSONArray(paperColors(form).map { colorJson(it) }))
            .put("can_create", fits && ppi > 0)
            .put("tiles", JSONArray(tiles)).put("values", JSONArray(listOf(w, h)))
            .put("color", colorJson(paper))
            .put("copy", JSONObject().put("title", "New drawing").put("name", "Name").put("space", "Colour space").put("depth", "Bit depth").put("blending", "Blending").put("color", "Colour").put("paper", "Paper").put("resolution", "Resolution")
                .put("resolution_unit", "ppi").put("resolution_presets", "Presets").put("close", "Close").put("size", "Size").put("transparent", "Transparent")
                .put("presets", "Presets").put("cancel", "Cancel").put("create", "Create")
                .put("relief", "Relief").put("relief_unit", "%").put("use_texture", "Use texture").put("import", "Import")
                .put("width", "Width").put("height", "Height").put("paper_color", "Paper colour").put("delete", "Delete").put("rename", "Rename").put("use_color", "Use colour").put("add_paper_color", "Add colour").put("sheet_mode", "Paper mode")
                .put("save_preset", "Save preset").put("preset_name", "Preset name"))
            .put("numeric", JSONObject().put("min", 1).put("max", most).put("unit", "px"))
            .put("resolution_numeric", JSONObject().put("min", 30).put("max", 1200).put("value", ppi))
            // The resolution menu's common values (within the field's limits), the one in use selected.
            .put("resolutions", JSONArray(listOf(72, 150, 300, 600).map { JSONObject().put("value", it).put("label", "$it ppi").put("enabled", it in 30..1200).put("selected", it.toDouble() == ppi) }))
            .put("relief", JSONObject().put("enabled", form.has("texture")).put("texture", form.opt("texture") ?: JSONObject.NULL).put("value", form.optDouble("relief_value", 0.0)))
            .put("page", JSONObject().put("preset", tiles.firstOrNull { it.getBoolean("selected") }?.getString("name") ?: "Custom").put("size", size).put("problem", !fits)
                // The paper as the dialog names it: its texture (or none), its colour, the texture's relief.
                .put("texture", form.optString("texture").takeIf { it.isNotEmpty() }?.let { t -> papers.firstOrNull { it.optString("texture") == t }?.optString("name") ?: File(t).nameWithoutExtension } ?: "None")
                .put("paper_color", if (form.optBoolean("transparent")) "Transparent" else String.format("#%06X", paper and 0xFFFFFF))
                .put("relief", if (form.has("texture")) "${form.optDouble("relief_value", 0.0).toInt()}%" else JSONObject.NULL)
                .put("memory", "%.1f MB".format(bytes / 1048576.0)).put("orientation_label", if (w >= h) "Landscape" else "Portrait"))
            .put("setup", JSONObject().put("resolution", ppi).put("width", w).put("height", h)
                // The format choices (colour space, bit depth, blending) and the one the form holds.
                .put("color", JSONObject().put("spaces", choices("srgb" to "sRGB", "display_p3" to "Display P3"))
                    .put("depths", choices("8" to "8-bit", "16" to "16-bit")))
                .put("blendings", choices("perceptual" to "Perceptual", "linear" to "Linear")).put("blending_note", JSONObject.NULL))
            .put("paper_color_enabled", !form.optBoolean("transparent")).put("space", form.optString("space", "srgb")).put("depth", form.optString("depth", "8")).put("blend_space", form.optString("blending", "perceptual"))
            .put("sheet", JSONObject().put("shown", !form.optBoolean("transparent")).put("extent", JSONArray(listOf(w, h)))
                .put("color", colorJson(paper)).put("texture", form.opt("texture") ?: JSONObject.NULL))
            .put("summary", summary).put("summary_sheet", summarySheet)
            // The presets drawer shows the drawing's summary card in its footer.
            .put("drawer", drawerJson(form, tiles).also { if (it is JSONObject && it.optString("kind") == "presets") it.put("summary", summary).put("summary_sheet", summarySheet) })
            .put("save", JSONObject.NULL)
    }

    /**
     * The palettes panel (while shown): the current palette (id and name) with its swatches, each marked
     * current when it is the paint colour, the colours last taken and the palettes to choose from.
     */
    fun palettePanelJson(): Any {
        if (!palettesShown) return JSONObject.NULL
        val palette = palettes.firstOrNull { it.id == currentPalette }
        val paint = colorJson(color).getLong("argb")
        return JSONObject().put("palette", palette?.id ?: 0L).put("name", palette?.name ?: "").put("can_name", true)
            .put("swatches", JSONArray((palette?.colors ?: emptyList<JSONObject>()).map { c ->
                JSONObject(c.toString()).put("current", c.optJSONObject("color")?.optLong("argb") == paint)
            }))
            .put("history", JSONArray(colorHistory))
            .put("palettes", JSONArray(palettes.map { p -> JSONObject().put("id", p.id).put("name", p.name).put("current", p.id == currentPalette) }))
    }

    fun palettesJson(): JSONArray = JSONArray(palettes.map { p ->
        JSONObject().put("id", p.id).put("name", p.name).put("colors", JSONArray(p.colors)).put("current", p.id == currentPalette)
    })

    /** The palettes' file, in the palettes directory of the engine's storage layout (Native.storage) under the directory it was started with. */
    private fun paletteFile(): File? = directory?.let { File(it, "palettes/palettes.json") }

    /** Keeps the palettes and the current one in their file, so that a restart finds them. */
    fun storePalettes() {
        val file = paletteFile() ?: return
        file.parentFile?.mkdirs()
        file.writeText(JSONObject().put("current", currentPalette).put("palettes", palettesJson()).toString())
    }

    /** The palettes kept in their file, if any; ids given after them don't repeat theirs. */
    fun loadPalettes() {
        val saved = paletteFile()?.takeIf { it.isFile }?.let { JSONObject(it.readText()) } ?: return
        val list = saved.optJSONArray("palettes") ?: JSONArray()
        palettes.clear()
        for (i in 0 until list.length()) list.getJSONObject(i).let { p ->
            val colors = p.optJSONArray("colors") ?: JSONArray()
            palettes.add(Palette(p.getLong("id"), p.optString("name"), MutableList(colors.length()) { colors.getJSONObject(it) }))
        }
        currentPalette = saved.optLong("current")
        nextId = maxOf(nextId, (palettes.flatMap { p -> p.colors.map { it.optLong("id") } + p.id }.maxOrNull() ?: 0L) + 1)
    }

    fun layersJson(): JSONArray {
        val doc = doc() ?: return JSONArray()
        // The layer list's rows (LayerRowContent, ActionTask2's thumbnail keys) read whether a layer has content to
        // show as a thumbnail, whether it has a mask (no layer here has one) and its paint's revision.
        return JSONArray(doc.layers.reversed().map { it.toJson().put("strokes", it.strokes.size).put("selected", it.id == doc.selectedLayer)
            .put("has_thumbnail", it.strokes.isNotEmpty() || it.image != null).put("has_mask", false).put("paint_revision", doc.revision) })
    }

    /**
     * The workspace shown: its name and the layout of its two panel sides (columns of panel ids,
     * none here), the canvas info (shown) and the phone tools (none).
     */
    fun workspaceJson(): JSONObject = JSONObject().put("id", workspace).put("name", workspace).put("title", workspace)
        .put("layout", JSONObject().put("primary", JSONObject().put("columns", JSONArray(if (palettesShown) listOf(JSONArray(listOf("palettes"))) else emptyList())))
            .put("secondary", JSONObject().put("columns", JSONArray()))
            .put("canvas_info", JSONObject().put("visible", true)).put("phone", JSONArray()))

    /** The panel group numbered so, when it holds the panel. */
    fun panelGroup(group: Int, panel: String): JSONObject? = panelGroups.firstOrNull { g ->
        g.optInt("group") == group && g.getJSONArray("panels").let { p -> (0 until p.length()).any { p.optString(it) == panel } }
    }

    /**
     * The column drawer open, as the drawers read it: anchored at its group of the collapsed column (and the
     * panel it was opened from), its one column holding the active panel, and the group's panels shown as tabs.
     */
    fun columnDrawerJson(drawer: JSONObject? = columnDrawer): JSONObject? {
        val open = drawer ?: return null
        val group = panelGroups.firstOrNull { it.optInt("group") == open.optInt("group") } ?: return null
        return JSONObject().put("anchor", JSONObject().put("kind", "column").put("column", 0).put("group", group.optInt("group")).put("origin", open.optString("origin")))
            .put("columns", JSONArray(listOf(JSONArray(listOf(group.optString("active")))))).put("tabs", JSONObject(group.toString())).put("compact", false)
    }

    /**
     * The first panel column collapsed at the work area's left edge (dp, from its top-left corner): its grip, then
     * its groups' panel icons (40 square, 4 apart) below one another, each group marked with the panel it shows.
     */
    fun collapsedColumn(left: Double, top: Double): JSONObject {
        fun rect(x: Double, y: Double, w: Double, h: Double) = JSONObject().put("x", x).put("y", y).put("width", w).put("height", h)
        val x = left + 8; val y = top + 80
        var at = y + 16
        val groups = panelGroups.map { g ->
            val ids = g.getJSONArray("panels"); val start = at
            val icons = (0 until ids.length()).map { i -> JSONObject().put("panel", ids.optString(i)).put("bounds", rect(x + 4, start + 4 + i * 44.0, 40.0, 40.0))
                .put("corner_radii", JSONArray(List(4) { 12 })) }
            at += 4 + ids.length() * 44.0
            JSONObject().put("group", g.optInt("group")).put("active", g.optString("active")).put("icons", JSONArray(icons)).put("bounds", rect(x, start, 48.0, at - start))
        }
        return JSONObject().put("id", 0).put("bounds", rect(x, y, 48.0, at - y)).put("grip", rect(x, y, 48.0, 16.0))
            .put("content", rect(x, y + 16, 48.0, at - y - 16)).put("groups", JSONArray(groups))
    }

    /**
     * The screen layout in dp: the viewport, and where the notice, the work area and the status line
     * go, inside the safe insets (left, top, right, bottom) and above the keyboard that the app reports;
     * the collapsed panel columns (the first one) and, beside it, the primary side's panels.
     */
    fun layoutJson(): JSONObject {
        val w = width / density.toDouble(); val h = height / density.toDouble()
        val insets = metrics?.optJSONArray("insets")
        val left = insets?.optDouble(0, 0.0) ?: 0.0; val top = insets?.optDouble(1, 0.0) ?: 0.0
        val right = w - (insets?.optDouble(2, 0.0) ?: 0.0)
        val bottom = h - maxOf(insets?.optDouble(3, 0.0) ?: 0.0, metrics?.optDouble("keyboard", 0.0) ?: 0.0)
        return JSONObject().put("viewport", JSONArray(listOf(w, h))).put("collapsed", JSONArray(listOf(collapsedColumn(left, top))))
            .put("primary", JSONObject().put("x", left + 64).put("y", top))
            .put("notice", JSONObject().put("x", left).put("y", top + 64).put("width", maxOf(0.0, right - left)).put("min_text_width", 160))
            .put("work_area", JSONObject().put("x", left).put("y", top).put("width", maxOf(0.0, right - left)).put("height", maxOf(0.0, bottom - top)))
            .put("status", JSONObject().put("x", left + 16).put("y", maxOf(top, bottom - 40)).put("width", maxOf(0.0, right - left - 32)))
            // The tool bar along the bottom of the work area, once the canvas has a size to lay it out in.
            .put("toolbar", shownToolbar()?.takeIf { width > 0 && height > 0 }?.let { bar ->
                val tools = bar.optJSONArray("tools") ?: JSONArray()
                JSONObject().put("panel", bar.optString("panel")).put("x", left).put("y", maxOf(top, bottom - 96)).put("width", maxOf(0.0, right - left))
                    .put("items", JSONArray((0 until tools.length()).map { i -> JSONObject().put("label", tools.optString(i).replaceFirstChar { it.uppercase() })
                        .put("selected", tools.optString(i) == tool).put("action", JSONObject().put("type", "activate_tile").put("panel", bar.optString("panel")).put("tile", i)) }))
            } ?: JSONObject.NULL)
            // The primary side's room: from its top to the tool bar, else (none shown) to the canvas info line.
            .also { it.getJSONObject("primary").put("height", (it.optJSONObject("toolbar") ?: it.getJSONObject("status")).optDouble("y") - top) }
    }

    /** The toolbar the editor shows: the one chosen in the toolbar manager, else the first. */
    fun shownToolbar(): JSONObject? = toolbars.firstOrNull { it.optString("panel") == managedToolbar } ?: toolbars.firstOrNull()

    /**
     * The toolbar manager while it is open, as its screen reads it (ToolbarContent2): its texts, the managed toolbars,
     * the one chosen (select_managed_toolbar) and, while one is, the action that deletes it.
     */
    fun toolbarManagerJson(): JSONObject? = if (!toolbarManager) null else JSONObject().put("title", "Toolbars")
        .put("description", "Choose a toolbar, or delete one you no longer use.").put("empty_label", "No toolbars")
        .put("close_label", "Close").put("delete", "Delete").put("selected", managedToolbar ?: "")
        .put("toolbars", JSONArray(toolbars.map { JSONObject(it.toString()).put("subtitle", "${it.optJSONArray("tools")?.length() ?: 0} tools") }))
        .put("delete_action", managedToolbar?.let { JSONObject().put("type", "delete_managed_toolbar").put("panel", it) } ?: JSONObject.NULL)

    /** The whole state that the UI shows, built from what the engine holds. */
    fun state(): JSONObject {
        val doc = doc()
        val state = JSONObject(ui.toString())
        state.put("revision", revision).put("busy", false).put("dirty", false).put("error", JSONObject.NULL)
            .put("tool", tool).put("tool_settings", JSONObject(toolSettings.toString()))
            // The current tool's settings as the tool settings control shows them (id, label, value, numeric range).
            .put("toolbar_context_generation", 0).put("tool_setting_controls", JSONArray(listOf(
                Triple("size", 1.0, 1000.0), Triple("opacity", 0.0, 1.0), Triple("flow", 0.0, 1.0), Triple("hardness", 0.0, 1.0)).map { (id, min, max) ->
                JSONObject().put("id", id).put("label", id.replaceFirstChar { it.uppercase() }).put("value", toolSettings.optDouble(id))
                    .put("numeric", JSONObject().put("min", min).put("max", max).put("unit", if (id == "size") "px" else ""))
            }))
            .put("color", colorJson(color)).put("secondary_color", colorJson(secondary))
            .put("color_panel", JSONObject().put("shape", colorShape).put("slot", colorSlot).put("intensity", intensity)
                .put("color", colorJson(color)).put("rgb_space", "srgb")
                .put("wheel_components", JSONArray(FloatArray(3).also { Native.toHsv(color, it) }.map { it.toDouble() })).let { colorPanelParts(it) })
            // The paint pair (the colour wheels' colours): foreground and background, and the slot in use (also as the
            // paint slot, whose colour the palettes store: PaletteState.resolveCurrentColor).
            .put("colors", JSONObject().put("foreground", colorJson(color)).put("background", colorJson(secondary)).put("slot", colorSlot)
                .put("paint_slot", colorSlot))
            .put("palettes", palettesJson()).put("palette", currentPalette).put("palette_panel", palettePanelJson())
            // The palettes with their colours as the palette export looks them up (CanvasTaskCoroutine2 18).
            .put("color_library", JSONObject().put("palettes", palettesJson()))
            .put("document", doc?.let { it.tab(true).put("brush_ready", true).put("paper", colorJson(it.paper)).put("texture", it.texture ?: JSONObject.NULL) } ?: JSONObject.NULL)
            .put("layers", layersJson()).put("tabs", tabs().getJSONArray("tabs")).put("close_ready", docs.any { it.closing })
            .put("navigation", JSONObject().put("zoom", zoom).put("rotation", rotation).put("pan", JSONArray(listOf(panX, panY)))
                .put("width", width).put("height", height).put("density", density.toDouble()))
            .put("workspace", workspaceJson()).put("workspaces", JSONArray(workspaces))
            .put("workspace_ready", directory != null).put("layer_tools", JSONObject())
            .put("customization", JSONObject().put("column_drawers", JSONArray(listOfNotNull(columnDrawerJson()))).put("drawer", JSONObject.NULL).put("control", control))
            .put("panels", JSONArray(panels.map { (id, p) -> JSONObject().put("id", id).put("title", p.first).put("icon", p.second).put("tiles", JSONArray()) }))
            .put("camera", JSONObject().put("viewport", JSONArray(listOf(0, 0, width, height))).put("zoom", zoom)
                .put("rotation", rotation).put("pan", JSONArray(listOf(panX, panY))))
            .put("document_file", JSONObject().put("epoch", doc?.id ?: 0L).put("uri", doc?.uri ?: JSONObject.NULL))
            .put("tool_set", JSONObject().put("id", tool).put("tool", tool))
            .put("tool_panels", JSONObject().put("brush_sets", JSONArray()).put("sculpt_sets", JSONArray())
                .put("tools", JSONArray(TOOLS.map { JSONObject().put("id", it).put("name", it).put("selected", it == tool) })))
            .put("brush", JSONObject(toolSettings.toString()).put("diameter", toolSettings.optDouble("size", 12.0)).put("tool", tool).put("color", colorJson(color)))
            .put("settings", JSONObject(settings.toString())).put("keymap", keymap)
            .put("shortcuts", JSONObject(shortcuts as Map<*, *>)).put("flags", JSONObject(flags.toString()))
            .put("requests", JSONArray(requests)).put("recording", recording != null).put("recent", JSONObject(recent.toString()))
            .put("new_drawing", newDrawing?.let { newDrawingJson(it) } ?: JSONObject.NULL)
            .put("toolbar_manager", toolbarManagerJson() ?: JSONObject.NULL)
            .put("picker", toolPicker?.let { p ->
                val chosen = p.optJSONArray("tools") ?: JSONArray()
                val query = p.optString("query").trim()
                JSONObject().put("title", "Choose tools").put("name", p.opt("name") ?: JSONObject.NULL).put("query", p.optString("query"))
                    .put("search", "Search tools").put("name_label", "Toolbar name").put("confirm_label", "Done").put("can_confirm", chosen.length() > 0)
                    .put("choices", JSONArray(TOOLS.filter { query.isEmpty() || it.contains(query, ignoreCase = true) }.map { tool ->
                        JSONObject().put("label", tool.replaceFirstChar { it.uppercase() }).put("description", "Tool").put("icon", JSONObject.NULL)
                            .put("selected", (0 until chosen.length()).any { chosen.optString(it) == tool }).put("control", JSONObject().put("tool", tool))
                    }))
            } ?: JSONObject.NULL)
            .put("toolbar_prompt", toolbarPrompt?.let { p ->
                JSONObject().put("message", "Tap the tools for the new toolbar \u2192 then confirm").put("name", p.optString("name"))
                    .put("error", p.opt("error") ?: JSONObject.NULL).put("confirm_label", "Confirm").put("cancel_label", "Cancel")
                    .put("name_label", "Toolbar name").put("tools", JSONArray(p.optJSONArray("tools")?.toString() ?: "[]"))
            } ?: JSONObject.NULL)
            .put("preferences", Native.preferences(this) ?: JSONObject.NULL)
            .put("tilt_calibration", ui.optJSONObject("tilt_calibration")?.let { Native.tiltDialog(this, it) } ?: JSONObject.NULL)
            .put("layout", layoutJson())
            .put("presented_layer_rows", doc?.layers?.size ?: 0)
            .put("commands", JSONArray(Native.COMMANDS.map { id -> JSONObject().put("id", id).put("icon", Native.COMMAND_ICONS[id] ?: "more")
                .put("label", id.split('_').joinToString(" ").replaceFirstChar { it.uppercase() }).put("enabled", (doc != null || id == "open_document" || id == "new_drawing") && (id != "remove_layer" || doc!!.layers.size > 1)) }))
            .put("curves", JSONObject(curves.toString())).put("bubbles", bubblesJson()).put("filter_picker", Native.filterPicker(this))
            .put("launch", JSONObject().put("finished", directory != null))
            .put("gamut_warning", flags.optBoolean("gamut_warning")).put("notice", noticeJson())
        return state
    }

    /**
     * The notice over the canvas: the gamut warning while it marks the colours outside the proof's gamut, with the action
     * that turns it off; else the text of a declined request while it is not dismissed.
     */
    fun noticeJson(): Any = if (!flags.optBoolean("gamut_warning")) declined ?: JSONObject.NULL else JSONObject().put("id", 1).put("kind", "gamut_warning")
        .put("text", "Colours outside the proof's gamut are marked").put("actions", JSONArray().put(JSONObject().put("id", "turn_off").put("label", "Turn off")))
}
