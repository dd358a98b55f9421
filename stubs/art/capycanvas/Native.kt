// Stand-in for art.capycanvas.Native, the bridge to the app's native drawing engine, whose library
// can't be had. It is a plain in-memory engine (state in NativeState.kt): it keeps documents,
// tabs, layers, strokes, history, tool, colour, palette, settings, shortcut, bubble and curve
// state from what it is given and answers in the JSON shapes the app reads; sessions, palettes, imports
// and exports are real files. GPU drawing, colour management and ICC work are not done: surfaces
// are only recorded and colours pass through unchanged. An export is written in its recipe's format
// where the platform or the JDK has an encoder (PNG, JPEG, WebP, TIFF); EXR and AVIF exports are written as PNG.
// Of the recipe it applies the size (an enlarged one held to what it can render), the ppi (in the density fields of
// TIFF, PNG and JPEG; WebP has none), the bit depth of PNG and TIFF (16 is written by the JDK's writers, the 8-bit
// render's values widened) and a JPEG's background under transparent pixels. Left unapplied: dithering (it renders
// 8 bits a channel, so an 8-bit file has nothing to dither), flattening (its formats hold one image, always the
// flattened drawing), and the ICC profile and intent (no colour management is done).
package art.capycanvas

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.ParcelFileDescriptor
import android.view.Surface
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.plugins.tiff.BaselineTIFFTagSet
import javax.imageio.plugins.tiff.TIFFDirectory
import javax.imageio.plugins.tiff.TIFFField
import javax.imageio.plugins.tiff.TIFFTag
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object Native {
    private val ids = AtomicLong(1)
    private val handles = ConcurrentHashMap<Long, Any>()
    private val manifests = ConcurrentHashMap<String, String>()

    /** A piece of work the app runs in steps (task, work, adopt, free), with what it carries. */
    private class Task(val engine: Engine?, val kind: String, val json: JSONObject = JSONObject()) {
        var bytes: ByteArray? = null
        var name: String? = null
        var done = false
        /** The images an import read, in order (name, bytes): each becomes a layer. */
        val images = ArrayList<Pair<String, ByteArray>>()
    }

    private fun put(value: Any): Long = ids.getAndIncrement().also { handles[it] = value }
    private fun engine(handle: Long): Engine = handles[handle] as? Engine ?: error("No canvas for handle $handle")
    private fun task(handle: Long): Task = handles[handle] as? Task ?: error("No task for handle $handle")
    private fun obj(text: String?): JSONObject =
        if (text.isNullOrBlank() || text == "null") JSONObject() else JSONTokener(text).nextValue() as? JSONObject ?: JSONObject()
    private fun text(value: String): String = JSONObject().put("text", value).toString()
    private fun readFd(fd: Int): ByteArray = ParcelFileDescriptor.AutoCloseInputStream(ParcelFileDescriptor.adoptFd(fd)).use { it.readBytes() }
    private fun writeFd(fd: Int, bytes: ByteArray) = ParcelFileDescriptor.AutoCloseOutputStream(ParcelFileDescriptor.adoptFd(fd)).use { it.write(bytes) }
    private fun hash(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    private fun words(id: String): String = id.split('_').joinToString(" ").replaceFirstChar { it.uppercase() }

    // ---- start, lifecycle, window ----

    @JvmStatic fun bootstrap(settings: String, locales: Array<String>): String {
        val stored = obj(settings)
        // The panels' sizes in dp (PanelMetrics) and the text shown for a failure that has none of its own.
        // "margin" is the navigator's command row height (its buttons' height; the overview gets the rest).
        val panelMetrics = JSONObject().put("padding", 12).put("content_padding", 16).put("side_padding", 12)
            .put("top_padding", 8).put("spacing", 8).put("margin", 40).put("control_height", 40).put("inset", 4)
            .put("item_size", 24).put("icon_size", 20).put("navigator_height", 120).put("header_height", 24)
        val config = JSONObject().put("settings", stored).put("locales", JSONArray(locales.toList()))
            .put("language", locales.firstOrNull() ?: "en").put("theme", stored.optString("theme", "system"))
            .put("panel_metrics", panelMetrics).put("action_failed", "The action failed").put("layout", JSONObject())
            // The action-error dialog's intent (HostComposables.actionErrorDialog): modal, its role and an alert frame.
            .put("file_error_dialog", JSONObject().put("modal", true).put("role", "file_error").put("frame", JSONObject().put("kind", "alert")))
            // The number controls of the sliders the panels show (the range the number service reads).
            .put("opacity", control(0.0, 1.0, 0.01, "")).put("layer_opacity", control(0.0, 1.0, 0.01, ""))
            .put("brush_size", control(1.0, 1000.0, 1.0, "px")).put("zoom", control(0.05, 64.0, 0.01, "x"))
            .put("rotation", control(-180.0, 180.0, 1.0, "°"))
            // The brush size presets the size presets control offers (value and label each) and a preset button's size in dp.
            .put("size_presets", JSONObject().put("button", JSONArray(listOf(36, 36))).put("presets",
                JSONArray(listOf(2, 5, 12, 25, 50, 100).map { JSONObject().put("value", it).put("label", it.toString()) })))
        // The editor's colours (ThemeColors), one set for each look the "theme" setting picks.
        config.put("themes", JSONObject().put("light", theme(LIGHT)).put("dark", theme(DARK)))
        config.put("navigator_commands", JSONArray(NAVIGATOR_COMMANDS))
        // The layer actions control's buttons, each a command of the state's list (its icon, label and whether it is enabled).
        config.put("layer_commands", JSONArray(listOf("add_layer", "remove_layer")))
        // The UI copy: each group's texts, keyed as the panels read them; the top-level texts of the host.
        for (key in listOf("canvas_init_failed", "restart_canvas", "drawing_canvas", "editor_closed", "preparing_canvas", "preparing_brush"))
            config.put(key, words(key))
        for ((path, keys) in COPY) {
            var group = config
            for (name in path.split('.')) group = group.optJSONObject(name) ?: JSONObject().also { group.put(name, it) }
            for (key in keys.split(' ')) group.put(key, words(key))
        }
        // The brush control dialog's intent (HostComposables.brushControlDialog): modal, its role and an alert frame.
        config.getJSONObject("native_copy").getJSONObject("color").getJSONObject("control_dialog")
            .put("modal", true).put("role", "brush_control").put("frame", JSONObject().put("kind", "alert"))
        return config.toString()
    }

    private fun control(min: Double, max: Double, step: Double, unit: String): JSONObject =
        JSONObject().put("min", min).put("max", max).put("step", step).put("unit", unit)
            .put("numeric", JSONObject().put("min", min).put("max", max).put("unit", unit))

    /**
     * A theme's colours: the named ones as "#RRGGBB", the glass fills and the lines as [r, g, b, a]
     * (0..1); a palette gives bg, panel, text, accent and the line colour, the rest is taken or mixed from them.
     */
    private fun theme(p: Map<String, Int>): JSONObject {
        fun hex(c: Int) = String.format("#%06X", c and 0xFFFFFF)
        // Each channel of a, moved t of the way to that of b: the settings' secondary text, between the background and the text.
        fun mix(a: Int, b: Int, t: Double) = listOf(16, 8, 0).sumOf { (((a shr it and 255) * (1 - t) + (b shr it and 255) * t).toInt()) shl it }
        fun rgba(c: Int, a: Double) = JSONArray(listOf((c shr 16 and 255) / 255.0, (c shr 8 and 255) / 255.0, (c and 255) / 255.0, a))
        val (bg, panel, text, accent, line) = listOf("bg", "panel", "text", "accent", "line").map { p.getValue(it) }
        val json = JSONObject().put("bg", hex(bg)).put("panel", hex(panel)).put("tabbar", hex(bg)).put("sidebar", hex(panel))
            .put("input", hex(bg)).put("view", hex(bg)).put("text", hex(text)).put("accent", hex(accent))
            .put("error", "#D32F2F").put("relationship", "#7B1FA2").put("accent_foreground", "#FFFFFF")
            // A chosen row's colour (a selected layer, a chosen result) under the text: the accent over the panel at the share the glass selection has.
            .put("selection", hex(mix(panel, accent, 0.35))).put("button", hex(text)).put("thumb", hex(accent))
            .put("checker_light", "#FFFFFF").put("checker_dark", "#CCCCCC")
            .put("settings", hex(bg)).put("card", hex(panel)).put("settings_secondary", hex(mix(bg, text, 0.6)))
        val glass = JSONObject()
        for (name in listOf("chip", "switcher", "document_tab", "panel", "strip")) glass.put(name, rgba(panel, 0.85))
        for (name in listOf("switcher_selection", "selection", "header_selection")) glass.put(name, rgba(accent, 0.35))
        val settingsLines = JSONObject().put("card_shade", rgba(line, 0.2)).put("card_ring", rgba(line, 0.6))
            .put("card_shadow", rgba(0, 0.15)).put("card_far_shadow", rgba(0, 0.08)).put("border", rgba(line, 1.0))
        return json.put("glass", glass).put("lines", JSONObject().put("settings", settingsLines)
            .put("panel", JSONObject().put("border", rgba(line, 1.0))))
    }

    /** The roles of the dialogs whose intents (the config's file_error_dialog, color control_dialog) have an alert frame. */
    private val ALERT_ROLES = setOf("file_error", "brush_control")
    private val LIGHT = mapOf("bg" to 0xF2F2F2, "panel" to 0xFFFFFF, "text" to 0x1A1A1A, "accent" to 0x1E63C8, "line" to 0xC4C4C4)
    private val DARK = mapOf("bg" to 0x1E1E1E, "panel" to 0x2B2B2B, "text" to 0xF0F0F0, "accent" to 0x5C9DFF, "line" to 0x4A4A4A)

    /** The copy groups (path in the boot configuration) and the texts each holds. */
    private val COPY = listOf(
        "common" to "apply back cancel close delete done more ok reset",
        "native_copy.header" to "choose_drawing current_workspace drawings more_items move_down move_earlier move_later move_up redo_order retry rotation show_footer title_bar undo_order zoom",
        "native_copy.color" to "canvas_actions color edit edit_menu intensity palettes read_failed record_tablet screen_details stroke_recording stroke_recording_save_failed swap use_selected wheel",
        "native_copy.color.control_dialog" to "title done cancel",
        "native_copy.layers" to "opacity expand collapse",
        "native_copy.palettes" to "add_current choose collapse_history expand_history find history history_empty import_failed export_failed name new read_failed remove rename",
        "native_copy.command_search" to "search_commands no_matches close_search",
        "native_copy.shortcuts" to "add_modifier add_shortcut clear_search defaults_help differences export_menu import_menu keymap_options modified no_differences no_results pen_action_help press_hold_key remove_modifier remove_shortcut reset_all reset_default same_all_tools search_actions search_help search_or_press search_settings",
        "profile_copy" to "add_profile_dialog saved_dialog manage library_title menu_help library_help search empty use remove hide show",
        "proof_copy" to "profile_choice",
        "proof_copy.profile_dialog" to "title done cancel",
        "proof_copy.common" to "done cancel",
        "document_delivery_copy" to "destination_changed image_name move_group resize_dock untitled",
        "document_color_copy.common" to "apply cancel done",
        "document_color_copy.dialog" to "title",
        "export_copy" to "depth_8 depth_16 choose_file presets preset preset_name compression_note size size_subtitle original_size fit_bounds enlarge maximum_width maximum_height ppi output flatten dither_gradients reduce_banding use_print_profile resolution depth format background intent profile quality conversion library_title menu_help clip_hdr preview_rendition preparing_comparison",
        "export_copy.metadata" to "label keep remove_location",
    )

    @JvmStatic fun create(settings: String, locales: Array<String>, options: String, restore: Boolean): Long {
        val engine = Engine(obj(settings), locales)
        engine.ui.put("launch_options", obj(options)).put("restore", restore)
        return put(engine)
    }

    @JvmStatic fun setWake(handle: Long, host: Any?) { (handles[handle] as? Engine)?.apply { wake = host; status = "" } }
    @JvmStatic fun destroy(handle: Long) { handles.remove(handle) }
    @JvmStatic fun workspace(handle: Long, request: String): String {
        val engine = engine(handle)
        val message = obj(request)
        if (message.optString("type") != "tick") apply(engine, message)
        engine.publishStatus()
        return JSONObject().put("view", engine.state()).toString()
    }

    @JvmStatic fun attach(handle: Long, surface: Surface) { engine(handle).flags.put("attached", surface.isValid) }
    @JvmStatic fun detach(handle: Long) { engine(handle).flags.put("attached", false) }
    @JvmStatic fun resetGpu(handle: Long) { engine(handle).dirty = true }
    @JvmStatic fun shaderInput(handle: Long) { engine(handle).dirty = true }
    @JvmStatic fun renderingPending(handle: Long): Boolean = (handles[handle] as? Engine)?.let { val d = it.dirty; it.dirty = false; d } ?: false
    @JvmStatic fun resize(handle: Long, width: Int, height: Int, density: Float) {
        engine(handle).apply { this.width = width; this.height = height; this.density = density; changed() }
    }
    @JvmStatic fun touchPolicy(handle: Long, longPressMs: Int, slop: Int) {
        engine(handle).flags.put("long_press_ms", longPressMs).put("touch_slop", slop)
    }
    /** The display the canvas shows on (CanvasHdrMonitor): its name, wide colour gamut (screen, display), HDR types and peak luminance. */
    @JvmStatic fun screenInfo(handle: Long, label: String?, screenWideGamut: Boolean, displayWideGamut: Boolean, hdrTypes: Boolean, maxLuminance: Float) {
        engine(handle).ui.put("screen", JSONObject().put("label", label).put("screen_wide_gamut", screenWideGamut)
            .put("display_wide_gamut", displayWideGamut).put("hdr_types", hdrTypes).put("max_luminance", maxLuminance.toDouble()))
    }
    @JvmStatic fun launchInteraction(handle: Long, value: Boolean) { engine(handle).flags.put("launch_interaction", value) }
    @JvmStatic fun predictionAvailability(handle: Long, value: Boolean) { engine(handle).flags.put("prediction", value) }
    @JvmStatic fun deviceClass(handle: Long, value: Boolean) { engine(handle).flags.put("large_device", value) }
    @JvmStatic fun displayInfo(handle: Long, value: Boolean) { engine(handle).flags.put("hdr_display", value) }
    @JvmStatic fun glassRegions(handle: Long, regions: String, path: FloatArray) {
        engine(handle).ui.put("glass_regions", obj(regions).put("path_floats", path.size))
    }
    @JvmStatic fun navigatorPlacements(handle: Long, placements: String) {
        engine(handle).ui.put("navigator_placements", JSONTokener(placements).nextValue())
    }
    @JvmStatic fun launchMarkSize(width: Float, height: Float): Float = minOf(width, height) * 0.25f
    @JvmStatic fun canvasBarHold(handle: Long): Int = engine(handle).barHold
    /** The app's storage layout under the directories it is given (files, data, no-backup, cache, temp). */
    @JvmStatic fun storage(files: String, data: String, noBackup: String, cache: String, temp: String): String {
        val layout = JSONObject().put("root", files).put("data", data).put("no_backup", noBackup).put("cache", cache).put("temp", temp)
            .put("sessions", File(noBackup, "sessions").path).put("packed", File(noBackup, "sessions/packed").path)
            .put("profiles", File(files, "profiles").path).put("papers", File(files, "papers").path)
            .put("palettes", File(files, "palettes").path).put("exports", File(cache, "exports").path)
        for (key in layout.keys()) File(layout.getString(key)).mkdirs()
        return layout.toString()
    }

    /** The state with its layout, as {"layout": …, "state": …}. */
    private fun snapshot(engine: Engine): JSONObject {
        val state = engine.state()
        return JSONObject().put("state", state).put("layout", state.getJSONObject("layout"))
    }

    // ---- language ----

    @JvmStatic fun prepareLanguage(language: String): Long = put(Task(null, "language", JSONObject().put("language", language)))
    @JvmStatic fun freeLanguage(language: Long) { handles.remove(language) }
    @JvmStatic fun publishLanguage(handle: Long, generation: Long, language: Long, source: Any?) {
        val prepared = handles.remove(language) as? Task ?: return
        engine(handle).ui.put("language", prepared.json.getString("language")).put("language_generation", generation)
    }

    // ---- messages, queries, input ----

    @JvmStatic fun dispatch(handle: Long, message: String) { apply(engine(handle), obj(message)) }

    /** The engine's texts that the app asks for by number: the source dialog's help texts (2: with the image rasterized). */
    private val NUMBERED_TEXTS = listOf("source_native_help", "source_baked_help", "source_rasterize_help")

    /** Text number id of the canvas's engine, as a JSON string literal. */
    @JvmStatic fun string(handle: Long, id: Int): String {
        engine(handle)
        return JSONObject.quote(words(NUMBERED_TEXTS.getOrElse(id) { error("No engine text $id") }))
    }

    /** A notice's actions go beside its text when both fit in the content width, or when the text still keeps its minimum width beside them (px); else below it. */
    private fun noticeLayout(message: JSONObject): String {
        val actions = message.optDouble("actions", 0.0)
        val room = message.optDouble("content", 0.0) - actions - (if (actions > 0) message.optDouble("gap", 0.0) else 0.0)
        val beside = actions <= 0 || room >= message.optDouble("text", 0.0) || room >= message.optDouble("min_text_width", 0.0)
        return JSONObject().put("beside", beside).toString()
    }

    /** A layout question a host asks by its id (its locale tag) that needs no document: a notice's text and actions (notice_layout). */
    @JvmStatic fun hostQuery(hostId: String, request: String): String {
        val message = obj(request)
        return when (message.optString("type")) {
            "notice_layout" -> noticeLayout(message)
            else -> error("No host query ${message.optString("type")} for $hostId")
        }
    }

    @JvmStatic fun query(handle: Long, request: String): String {
        val engine = engine(handle)
        val message = obj(request)
        return when (message.optString("type")) {
            "catalog" -> JSONObject().put("tools", JSONArray(engine.TOOLS))
                .put("commands", JSONArray(COMMANDS))
                .put("workspaces", JSONArray(engine.workspaces)).put("keymap", engine.keymap).toString()
            "requests" -> JSONArray(engine.requests).toString()
            // The stroke-recording status (action "status") is read without toggling the recording; other actions apply.
            // A stopped recording that holds strokes is ready to save (its data stays until it is saved or the next
            // recording starts); "saved" says it was written, so it is no longer offered. The status gives the text
            // that heads a saved recording file (the data follows it gzip-compressed).
            "stroke_recording" -> when (message.optString("action")) {
                "status" -> JSONObject().put("recording", engine.recording != null).put("strokes", engine.recording?.size ?: 0)
                    .put("ready", engine.recording == null && !engine.recorded.isNullOrEmpty()).put("header", "capystrokes 1\n").toString()
                "saved" -> { engine.recorded = null; JSONObject().put("recording", engine.recording != null).put("ready", false).toString() }
                else -> { apply(engine, message); engine.state().toString() }
            }
            "header" -> JSONObject().put("title", engine.doc()?.title ?: "").put("request", message.opt("request")).toString()
            // The system back: the engine closes what is open (the new-drawing screen, then an editing mode,
            // the opacity control or the command search) and says whether it closed anything.
            "back" -> JSONObject().put("handled", back(engine)).toString()
            // An image dropped on the layer list at a fraction of a layer's row: above it in its upper half, else below.
            "image_layer_drop" -> JSONObject().put("target", message.optLong("target"))
                .put("position", if (engine.doc()?.layers?.any { it.id == message.optLong("target", -1) } == true)
                    (if (message.optDouble("fraction", 0.0) < 0.5) "above" else "below") else JSONObject.NULL).toString()
            // A pinched bubble asks its new size: the size it has, scaled by the pinch.
            // The zoom readout's menu: zoom steps, then (from rotation_section) the quarter turns, each row an
            // engine action (marked when it is the view's own); no extra buttons.
            "zoom_menu" -> {
                fun row(label: String, action: JSONObject, selected: Boolean) =
                    JSONObject().put("label", label).put("action", action).put("selected", selected).put("sections", JSONArray())
                val zooms = listOf(0.25, 0.5, 1.0, 2.0, 4.0).map { row("${(it * 100).toInt()}%", JSONObject().put("type", "set_zoom").put("zoom", it), it == engine.zoom) }
                val turns = listOf(0.0, 90.0, 180.0, 270.0).map { row("${it.toInt()}°", JSONObject().put("type", "set_rotation").put("rotation", it), it == engine.rotation) }
                JSONObject().put("sections", JSONArray(listOf(JSONArray(zooms), JSONArray(turns)))).put("rotation_section", 1).put("checks", true).toString()
            }
            // The canvas bar's "more" menu: the commands past the ones the bar shows.
            "canvas_bar_menu" -> JSONObject().put("checks", false).put("context", message.opt("context") ?: JSONObject.NULL)
                .put("sections", JSONArray(listOf(JSONArray(COMMANDS.drop(message.optInt("shown", 0).coerceAtLeast(0)).map {
                    JSONObject().put("label", words(it)).put("action", JSONObject().put("type", "invoke").put("command", it)).put("sections", JSONArray())
                })))).toString()
            // A control's tooltip: its label, with the key the action's shortcut is set to.
            "action_tooltip" -> {
                val action = message.optJSONObject("action")
                val key = engine.shortcuts[action?.optString("command")?.takeIf { it.isNotEmpty() } ?: action?.optString("type") ?: ""]
                JSONObject.quote(message.optString("label") + (key?.let { " ($it)" } ?: ""))
            }
            // How a dialog is shown in the area left to it (dp): as a page filling a narrow (phone) area, else floating over it.
            // An alert (a role whose intent has an alert frame) always floats: the page form has no place for its buttons.
            "dialog_presentation" -> {
                val area = message.optJSONObject("visible") ?: JSONObject()
                val alert = message.optString("role") in ALERT_ROLES
                JSONObject().put("role", message.optString("role")).put("bounds", area)
                    .put("kind", if (area.optDouble("width", 0.0) < 600 && !alert) "page" else "floating").toString()
            }
            // A measured dialog's frame (dp): its size, within 16 of the area's edges, centred in the area it is
            // shown in (the given one, else the whole view).
            "dialog_bounds" -> {
                val area = message.optJSONObject("visible")?.takeIf { it.has("width") && it.has("height") }
                    ?: JSONObject().put("x", 0).put("y", 0).put("width", engine.width / engine.density.toDouble()).put("height", engine.height / engine.density.toDouble())
                val measured = message.optJSONArray("measured") ?: JSONArray(listOf(0, 0))
                val aw = area.optDouble("width", 0.0); val ah = area.optDouble("height", 0.0)
                val w = minOf(measured.optDouble(0, 0.0), aw - 32).coerceAtLeast(0.0); val h = minOf(measured.optDouble(1, 0.0), ah - 32).coerceAtLeast(0.0)
                JSONObject().put("role", message.optString("role")).put("x", area.optDouble("x", 0.0) + (aw - w) / 2)
                    .put("y", area.optDouble("y", 0.0) + (ah - h) / 2).put("width", w).put("height", h).toString()
            }
            // Thumbnails of the current drawing's layers asked for as [request id, layer id]: those of layers
            // it has are accepted and answered as [request id, width, height, RGBA values] (the layer alone, 64 px at most).
            "layer_thumbnails" -> {
                val doc = engine.doc()
                val requests = message.optJSONArray("requests") ?: JSONArray()
                val accepted = JSONArray(); val images = JSONArray()
                for (i in 0 until requests.length()) {
                    val request = requests.optJSONArray(i) ?: continue
                    val layer = doc?.layers?.firstOrNull { it.id == request.optLong(1, -1) } ?: continue
                    val body = doc.body().put("paper", 0).put("layers", JSONArray(listOf(layer.toJson().put("visible", true))))
                    val frame = render(body, 64f / maxOf(doc.width, doc.height, 1))
                    val argb = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
                    val rgba = JSONArray().also { a -> argb.forEach { a.put(it shr 16 and 255).put(it shr 8 and 255).put(it and 255).put(it ushr 24) } }
                    accepted.put(request.opt(0)); images.put(JSONArray(listOf(request.opt(0), frame.width, frame.height, rgba)))
                }
                JSONObject().put("accepted", accepted).put("images", images).toString()
            }
            // A column's drawer measured for its tiles (dp, the panel metrics of the boot config): one row of
            // control height and spacing a tile, within the padding of the work area above its tool bar (else its
            // canvas info line), at the column's side (the first column's on the left beside its collapsed column,
            // opening rightwards), anchored at that edge.
            "drawer_measure" -> {
                val layout = engine.layoutJson(); val area = layout.getJSONObject("work_area")
                val ax = area.optDouble("x"); val ay = area.optDouble("y"); val aw = area.optDouble("width")
                val ah = layout.getJSONObject("primary").optDouble("height")
                val padding = 12.0; val row = 40.0 + 8.0
                val tiles = message.optJSONArray("tiles")?.length() ?: 0
                val w = minOf(280.0, aw - 64 - 2 * padding).coerceAtLeast(0.0)
                // The layers panel shown, which the app lays out 480 high (LayerListContent), or the colour panel, whose field is a
                // square fitted to the drawer's width (fit_layout), makes the drawer that much taller.
                val active = engine.columnDrawerJson(engine.lastColumnDrawer)?.getJSONObject("tabs")?.optString("active")
                val fixed = if (active == "layers") 480.0 else if (active == "color") w else 0.0
                val h = minOf(maxOf(tiles, 1) * row + 2 * padding + fixed, ah - 2 * padding).coerceAtLeast(0.0)
                val left = message.optInt("column", 0) == 0
                val bounds = JSONObject().put("x", if (left) ax + 64 + padding else ax + aw - w - padding).put("y", ay + padding).put("width", w).put("height", h)
                val anchor = JSONObject().put("x", if (left) ax + 64 else ax + aw - padding).put("y", ay + padding).put("width", padding).put("height", 40.0)
                // The drawer's tabs are presented by their panels' titles: the open drawer's, or once it is closed (a
                // measure asked before the close came) the last open one's, which the app still lays out.
                val tabs = engine.columnDrawerJson(engine.lastColumnDrawer)?.getJSONObject("tabs")?.getJSONArray("panels") ?: JSONArray()
                val placement = JSONObject().put("bounds", bounds).put("anchor", anchor).put("direction", if (left) "right" else "left")
                    .put("columns", JSONArray(listOf(JSONObject().put("x", 0).put("y", 0).put("width", w).put("height", h))))
                    .put("tab_presentations", JSONArray((0 until tabs.length()).map { JSONObject().put("title", engine.panels[tabs.optString(it)]?.first ?: tabs.optString(it)) }))
                JSONObject().put("measure", JSONObject().put("bounds", bounds).put("placement", placement)).put("toolbars", JSONArray()).toString()
            }
            // An item grabbed off its panel onto the canvas: the grab that drops it there as a bubble.
            "bubble_grab" -> message.optJSONObject("grab")?.let { JSONObject().put("kind", "source").put("source", it).put("held", message.optBoolean("held")).toString() } ?: "null"
            "pinched_size" -> (message.optDouble("size", 0.0) * message.optDouble("scale", 1.0)).coerceAtLeast(0.0).toString()
            // The bubbles' motion at a frame (BubbleMotionUpdater): each bubble placed at its centre, lifted while a
            // drag holds it; this engine moves and fades none on its own.
            "bubble_motion" -> JSONObject().put("moving", false).put("fade", JSONArray(listOf(false, JSONArray())))
                .put("placements", JSONArray(engine.bubbles.map { b ->
                    JSONObject().put("id", b.optInt("id")).put("center", b.optJSONArray("position") ?: JSONArray(listOf(0, 0)))
                        .put("lifted", b.has("drag_from")).put("homing", false)
                })).toString()
            // A link that the engine's application_link request names, asked for its address (CoroutineTask2 5 opens it):
            // the link is the address itself, answered as a JSON string while it is an absolute one (a scheme and a
            // part after it); any other text is no link, answered null, which the opener reports as the request's error.
            "application_link" -> message.optString("link").let { link ->
                if (runCatching { java.net.URI(link) }.getOrNull()?.let { it.isAbsolute && !it.schemeSpecificPart.isNullOrEmpty() } == true) JSONObject.quote(link) else "null"
            }
            "state", "snapshot", "view" -> snapshot(engine).toString()
            "begin_export_dialog", "export_dialog_event", "export_dialog_recipe", "export_dialog_remember_write",
            "export_dialog_preset_write", "export_dialog_print_profile", "profile_channels" -> exportDialog(handle, message)
            "document_color" -> engine.colorJson(engine.doc()?.paper ?: -1).toString()
            // The base name an image import is made under (ImportImageTask hands the answer, not JSON-decoded, to
            // imageImportTask, as it hands a request's label): the drawing's title, as its document requests name it.
            "export_form" -> engine.doc()?.title ?: "Untitled"
            // The import's message to show when the clipboard holds no image: a text naming the formats it reads.
            "document_delivery_message" -> message.optJSONObject("message")?.takeIf { it.optString("type") == "clipboard_formats" }?.let {
                JSONObject.quote("The clipboard holds no image" + it.optString("formats").let { f -> if (f.isEmpty()) "" else " ($f)" })
            } ?: run { apply(engine, message); engine.state().toString() }
            // The panel drag controller's queries. This engine lays out no panel edges, so a contact is never on
            // one: nothing pending, held or to show as a cursor (the contact ends with its drag).
            "edge_contact" -> JSONObject().put("id", message.optLong("id")).put("edge_pending", false).put("edge_hold", false).toString()
            // The context menu of a drawer tab or a bubble (contextMenu); null where it offers none.
            "context" -> contextMenu(engine, message.optJSONObject("target") ?: JSONObject())?.toString() ?: "null"
            // A panel handle stands for its own item.
            "panel_handle_target" -> JSONObject().put("target", message.opt("item") ?: JSONObject.NULL).toString()
            // The navigator's overview viewport (dp): kept, and answered with the drawing's height to width ratio the overview is drawn at
            // and the drawing's picture in it (dp: fitted to the viewport and centred; it draws there and the overview marks it).
            "navigator" -> {
                engine.ui.put("navigator_viewport", message.opt("viewport") ?: JSONObject.NULL)
                val doc = engine.doc()
                val aspect = if (doc != null && doc.width > 0) doc.height.toDouble() / doc.width else 0.75
                val viewport = message.optJSONArray("viewport")
                val vw = viewport?.optDouble(0, 0.0) ?: 0.0; val vh = viewport?.optDouble(1, 0.0) ?: 0.0
                val w = minOf(vw, if (aspect > 0) vh / aspect else vw).coerceAtLeast(0.0); val h = w * aspect
                JSONObject().put("viewport", message.opt("viewport") ?: JSONObject.NULL).put("overview_aspect", aspect)
                    .put("image", JSONObject().put("x", (vw - w) / 2).put("y", (vh - h) / 2).put("width", w).put("height", h)).toString()
            }
            // A notice's actions go beside its text when both fit in the content width, or when the text
            // still keeps its minimum width beside them (px); else below it.
            "notice_layout" -> noticeLayout(message)
            // A tool's drag preview (dp): a stroke sample as high as the brush (within 24 and half the
            // width), then the caption row, one 24 high line per width it takes (at most two), 4 below it.
            "tool_preview" -> {
                val width = message.optDouble("width", 0.0).coerceAtLeast(0.0)
                val sample = (engine.toolSettings.optDouble("size", 12.0) + 16).coerceAtMost(width / 2).coerceAtLeast(24.0)
                val lines = if (width > 0 && message.optDouble("caption", 0.0) > width) 2 else 1
                val caption = 24.0 * lines
                JSONObject().put("bounds", JSONArray(listOf(JSONObject().put("y", 0).put("height", sample),
                    JSONObject().put("y", sample + 4).put("height", caption))))
                    .put("heights", JSONArray(listOf(sample, sample + 4 + caption))).toString()
            }
            // A panel brought into view (the palettes, HostAction 3): shown in the workspace's first column, the brush
            // control dialog that would cover it (the colour control's swatch menu leads here) closed.
            "reveal_panel" -> { if (message.optString("panel") == "palettes") { engine.palettesShown = true; engine.control = "" }; engine.state().toString() }
            // The menu of a palette-panel target: a swatch (use it, remove it), a palette (use, rename, remove, export) or
            // the library (new palette, import); each row an engine action or the app's command (a palette's removal, its
            // rename and a new palette are the app's, which asks first: for the name, or whether to remove).
            "palette_menu" -> {
                val target = message.optJSONObject("target") ?: JSONObject()
                val id = target.optLong("id")
                fun row(label: String, action: JSONObject) = JSONObject().put("label", label)
                    .put("action", JSONObject().put("type", "palette_action").put("action", action)).put("sections", JSONArray())
                val rows = when (target.optString("kind")) {
                    "swatch" -> listOf(row("Use", JSONObject().put("op", "use").put("id", id)),
                        row("Remove", JSONObject().put("op", "remove_swatch").put("id", id)))
                    "palette" -> listOf(row("Use", JSONObject().put("op", "use").put("id", id)),
                        JSONObject().put("label", "Rename").put("command", JSONObject().put("command", "rename_palette").put("id", id)).put("sections", JSONArray()),
                        JSONObject().put("label", "Remove").put("command", JSONObject().put("command", "remove_palette").put("id", id)).put("sections", JSONArray()),
                        JSONObject().put("label", "Export").put("command", JSONObject().put("command", "export_palette").put("id", id).put("format", "hex")).put("sections", JSONArray()))
                    else -> listOf(JSONObject().put("label", "New palette").put("command", JSONObject().put("command", "new_palette")).put("sections", JSONArray()),
                        JSONObject().put("label", "Import").put("command", JSONObject().put("command", "import_palette")).put("sections", JSONArray()))
                }
                JSONArray(listOf(JSONArray(rows))).toString()
            }
            "swatch_sheet" -> {
                val query = message.optString("query").lowercase()
                val swatches = engine.palettes.flatMap { p -> p.colors.map { JSONObject(it.toString()).put("palette", p.name) } }
                    .filter { query.isEmpty() || it.optString("name").lowercase().contains(query) || it.optString("hex").lowercase().contains(query) }
                JSONObject().put("query", query).put("current", message.opt("current")).put("swatches", JSONArray(swatches)).toString()
            }
            "filter_picker" -> {
                apply(engine, message)
                engine.filterPreviews = arrayOf(JSONArray().toString(), null)
                engine.state().toString()
            }
            // The filter picker's previews (FilterPreviewCache's poll, then takeFilterPreviews): valid for the
            // current drawing as it stands (the key). Rows the picker holds under that key are retained; each
            // filter it lists that has none gets one. This engine applies no filter: a preview shows the
            // drawing as it is (96 px at most). The frames lie back to back in the pixels as RGBA bytes,
            // and the list gives [key, frame width, total height, [filter ids]] (CanvasTaskCoroutine2 13).
            "filter_previews" -> {
                val doc = engine.doc()
                val key = "${doc?.id ?: 0}:${doc?.revision ?: 0}"
                fun ids(array: JSONArray?) = (0 until (array?.length() ?: 0)).map { array!!.optString(it) }
                val cache = message.optJSONObject("cache")
                val wanted = ids(message.optJSONArray("filters")).filter { id -> FILTERS.any { it.first == id } }
                val retained = if (cache?.optString("key") == key) ids(cache.optJSONArray("rows")).filter { it in wanted } else emptyList()
                val missing = if (doc == null) emptyList() else wanted.filter { it !in retained }
                val pixels = java.io.ByteArrayOutputStream()
                val images = JSONArray().put(key)
                if (missing.isNotEmpty()) {
                    val frame = render(doc!!.body(), 96f / maxOf(doc.width, doc.height, 1))
                    val argb = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
                    val rgba = ByteArray(argb.size * 4)
                    argb.forEachIndexed { i, c -> rgba[i * 4] = (c shr 16).toByte(); rgba[i * 4 + 1] = (c shr 8).toByte(); rgba[i * 4 + 2] = c.toByte(); rgba[i * 4 + 3] = (c ushr 24).toByte() }
                    missing.forEach { _ -> pixels.write(rgba) }
                    images.put(frame.width).put(frame.height * missing.size).put(JSONArray(missing))
                }
                engine.filterPreviews = arrayOf(images.toString(), if (missing.isEmpty()) null else pixels.toByteArray())
                JSONObject().put("key", key).put("retained", JSONArray(retained)).put("requests", missing.size)
                    .put("pending", false).put("wait_ms", 1000).toString()
            }
            else -> { apply(engine, message); engine.state().toString() }
        }
    }

    private fun back(engine: Engine): Boolean {
        val search = engine.ui.optJSONObject("command_search")
        when {
            engine.control.isNotEmpty() -> engine.control = ""
            engine.toolbarManager -> engine.toolbarManager = false
            engine.newDrawing != null -> engine.newDrawing = null
            search != null && search.optBoolean("open") -> search.put("open", false)
            engine.columnDrawer != null -> engine.columnDrawer = null
            // The open preferences, once no editor (nor the tilt calibration over them) is open: a page asked for goes back to their list, else they close.
            engine.ui.has("preferences_page") && listOf("shortcut_editing", "pen_button_editing", "modifier_editing", "tilt_calibration").none { engine.ui.has(it) } ->
                if (engine.ui.optBoolean("preferences_requested")) engine.ui.remove("preferences_requested") else apply(engine, JSONObject().put("type", "close_settings"))
            else -> engine.ui.remove(listOf("shortcut_editing", "pen_button_editing", "modifier_editing", "tilt_calibration", "opacity")
                .firstOrNull { engine.ui.has(it) } ?: return false)
        }
        engine.changed()
        return true
    }

    @JvmStatic fun input(handle: Long, event: String): String {
        val engine = engine(handle)
        val message = obj(event)
        val type = message.optString("type")
        val handled = when (type) {
            "key", "key_down" -> message.optBoolean("pressed", true) && !message.optBoolean("repeat") && key(engine, message)
            "scroll" -> { engine.panX += message.optDouble("dx", 0.0); engine.panY += message.optDouble("dy", 0.0); true }
            // A touch on a layer's row (TouchForwarder.sendLayerTouch, sent as input): its layer is the row.
            "layer_touch" -> { apply(engine, message); true }
            else -> { if (type.isNotEmpty()) engine.recent.put(type, message); false }
        }
        if (handled) engine.changed()
        return JSONObject().put("handled", handled).put("edge_select_on_release", false)
            .put("change", JSONObject().put("regions", if (handled) 1 else 0)).toString()
    }

    /** A key press: while a shortcut is edited it becomes the pending shortcut, else it runs the bound action. */
    private fun key(engine: Engine, message: JSONObject): Boolean {
        val modifiers = message.optJSONObject("modifiers") ?: JSONObject()
        val combo = listOf("command", "shift", "alt").filter { modifiers.optBoolean(it) }.plus(message.optString("key").lowercase()).joinToString("+")
        if (engine.ui.has("shortcut_editing")) { engine.ui.put("shortcut_pending", combo); return true }
        // The key pressed after add_modifier_key becomes a modifier key, and its editor opens.
        if (engine.ui.remove("modifier_adding") != null) { entry(engine, "modifier_keys", combo); engine.ui.put("modifier_editing", combo); return true }
        if (combo == "escape") {
            val open = engine.newDrawing != null
            engine.newDrawing = null
            return open
        }
        val action = engine.shortcuts.entries.firstOrNull { it.value.equals(combo, true) }?.key
            ?: mapOf("v" to "brush", "b" to "brush", "e" to "eraser", "s" to "smudge", "h" to "hand", "i" to "eyedropper",
                "command+z" to "undo", "command+shift+z" to "redo", "command+v" to "paste")[combo]
        return when (action) {
            null -> false
            "undo", "redo" -> engine.doc()?.history(action == "redo") ?: false
            // The app is asked for the clipboard's images (a document request of type paste).
            "paste" -> { request(engine, "document", "paste"); true }
            // A command's shortcut runs the command, as the command search and the menus invoke it.
            in COMMANDS -> { apply(engine, JSONObject().put("type", "invoke").put("command", action)); true }
            else -> { engine.tool = action; true }
        }
    }

    /**
     * One pointer event: samples holds 9 slots per sample (x, y and pressure first, the time and
     * the event type last); type 1 is a new contact, 3 and 4 end it. A pressed contact draws a
     * stroke with the current tool into the selected layer, committed to history when it ends up
     * (3, or released); one cancelled (4, a touch the system took back) is dropped.
     */
    @JvmStatic fun pointer(handle: Long, pointerId: Long, phase: Int, pressed: Int, samples: DoubleArray, count: Int, synthetic: Boolean, modifiers: Int) {
        val engine = engine(handle)
        val doc = engine.doc() ?: return
        val eventType = if (count > 0) samples[count - 1].toInt() else 3
        var stroke = engine.pointers[pointerId]
        // A second live contact makes both a pinch (their points the latest in the view, px): the first's stroke is dropped.
        val other = engine.pointers.entries.firstOrNull { it.key != pointerId }
        if (stroke == null && pressed != 0) {
            stroke = Stroke(if (other != null) "pinch" else engine.tool, engine.color, engine.toolSettings.optDouble("size", 12.0).toFloat(),
                engine.toolSettings.optDouble("opacity", 1.0).toFloat(), ArrayList())
            engine.pointers[pointerId] = stroke
            other?.value?.takeIf { it.tool != "pinch" }?.let { s -> other.setValue(Stroke("pinch", 0, 0f, 1f,
                s.points.takeLast(3).take(2).mapIndexed { i, v -> ((v + if (i == 0) engine.panX else engine.panY) * engine.zoom).toFloat() }.toMutableList())) }
        }
        // A pinch's move scales the zoom by the contacts' spread, keeping the drawing's point under their centre with it.
        if (stroke?.tool == "pinch") {
            val o = other?.value?.points
            if (count >= 9 && o != null && o.size == 2 && stroke.points.size == 2) {
                val x = samples[count - 9]; val y = samples[count - 8]
                val before = Math.hypot(stroke.points[0] - o[0].toDouble(), stroke.points[1] - o[1].toDouble())
                val zoom = if (before > 0) (engine.zoom * Math.hypot(x - o[0], y - o[1]) / before).coerceIn(0.05, 64.0) else engine.zoom
                engine.panX = (x + o[0]) / 2 / zoom - ((stroke.points[0] + o[0]) / 2 / engine.zoom - engine.panX)
                engine.panY = (y + o[1]) / 2 / zoom - ((stroke.points[1] + o[1]) / 2 / engine.zoom - engine.panY)
                engine.zoom = zoom
            }
            if (count >= 9) { stroke.points.clear(); stroke.points.add(samples[count - 9].toFloat()); stroke.points.add(samples[count - 8].toFloat()) }
            if (pressed == 0 || eventType == 3 || eventType == 4) engine.pointers.remove(pointerId)
            engine.changed()
            return
        }
        // An eyedropper contact (the eyedropper tool's, or a finger held still: color_picker_hold) draws nothing:
        // it picks the colour under its latest point until it ends.
        if (stroke?.tool == "eyedropper") {
            if (count >= 9) pick(engine, samples[count - 9], samples[count - 8])
            if (pressed == 0 || eventType == 3 || eventType == 4) engine.pointers.remove(pointerId)
            engine.changed()
            return
        }
        var i = 0
        while (stroke != null && i + 8 < count) {
            stroke.points.add((samples[i] / engine.zoom - engine.panX).toFloat())
            stroke.points.add((samples[i + 1] / engine.zoom - engine.panY).toFloat())
            stroke.points.add(samples[i + 2].toFloat())
            i += 9
        }
        if (stroke != null && (pressed == 0 || eventType == 3 || eventType == 4)) {
            engine.pointers.remove(pointerId)
            if (stroke.points.isNotEmpty() && eventType != 4) {
                doc.change { layer().strokes.add(stroke) }
                engine.recording?.add(stroke.toJson().toString())
            }
        }
        engine.changed()
    }

    /**
     * The colour under a point of the view (px) made the paint colour: the topmost paint of the drawing there (the
     * last stroke of the topmost visible layer that covers the point, the paper for an eraser's; else that layer's
     * image where it isn't clear), else the paper.
     */
    private fun pick(engine: Engine, x: Double, y: Double) {
        val doc = engine.doc() ?: return
        val px = (x / engine.zoom - engine.panX).toFloat(); val py = (y / engine.zoom - engine.panY).toFloat()
        fun covers(s: Stroke): Boolean = (0 until s.points.size / 3).any { i ->
            val ax = s.points[i * 3]; val ay = s.points[i * 3 + 1]
            val bx = s.points.getOrElse(i * 3 + 3) { ax }; val by = s.points.getOrElse(i * 3 + 4) { ay }
            val len = (bx - ax) * (bx - ax) + (by - ay) * (by - ay)
            val t = if (len == 0f) 0f else (((px - ax) * (bx - ax) + (py - ay) * (by - ay)) / len).coerceIn(0f, 1f)
            Math.hypot((ax + t * (bx - ax) - px).toDouble(), (ay + t * (by - ay) - py).toDouble()) <= s.size / 2.0
        }
        engine.color = doc.layers.asReversed().filter { it.visible }.firstNotNullOfOrNull { layer ->
            layer.strokes.lastOrNull { covers(it) }?.let { if (it.tool == "eraser") doc.paper else it.color }
                ?: layer.image?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    ?.takeIf { px >= 0 && py >= 0 && px < it.width && py < it.height }?.getPixel(px.toInt(), py.toInt())?.takeIf { it ushr 24 != 0 }
        } ?: doc.paper
    }

    @JvmStatic fun scroll(handle: Long, x: Float, y: Float, dx: Float, dy: Float, horizontal: Boolean, vertical: Boolean) {
        val engine = engine(handle)
        if (horizontal) engine.panX -= dx / engine.zoom
        if (vertical) engine.panY -= dy / engine.zoom
        if (!horizontal && !vertical) engine.zoom = (engine.zoom * Math.pow(1.1, (-dy / 40f).toDouble())).coerceIn(0.05, 64.0)
        engine.changed()
    }

    @JvmStatic fun takeFilterPreviews(handle: Long): Array<Any?>? = engine(handle).let { val p = it.filterPreviews; it.filterPreviews = null; p }

    /**
     * The brush stamp capture, polled each frame with the capture context and the request id of the
     * last capture taken: [spec, alpha mask]. The spec names the stamp (request_id, changed whenever
     * the tool, size or hardness change) and its size (extent = width = height: the brush size within
     * 8 and 128 px); the mask is one byte a pixel, row by row (the app tints it), and empty while the
     * stamp is still the one last taken.
     */
    @JvmStatic fun toolbarStamp(handle: Long, payload: String, lastRequestId: Long): Array<Any?> {
        val engine = engine(handle)
        val size = engine.toolSettings.optDouble("size", 12.0)
        val hardness = engine.toolSettings.optDouble("hardness", 0.8).coerceIn(0.0, 1.0)
        val key = "${engine.tool} $size $hardness"
        if (key != engine.stampKey) { engine.stampKey = key; engine.stampId++ }
        val extent = Engine.stampExtent(size)
        val spec = JSONObject().put("request_id", engine.stampId).put("extent", extent).put("width", extent).put("height", extent)
            .put("tool", engine.tool).put("context", obj(payload))
        if (engine.stampId == lastRequestId) return arrayOf(spec.toString(), ByteArray(0))
        // A round dab: opaque inside the hardness, fading to the rim.
        val r = extent / 2.0
        val mask = ByteArray(extent * extent) { i ->
            val d = Math.hypot(i % extent + 0.5 - r, i / extent + 0.5 - r) / r
            val a = if (d >= 1) 0.0 else if (d <= hardness) 1.0 else (1 - d) / (1 - hardness)
            (a * 255).toInt().toByte()
        }
        return arrayOf(spec.toString(), mask)
    }

    /** Applies one `{"type":…}` message to the engine's state. */
    private fun apply(engine: Engine, message: JSONObject) {
        val doc = engine.doc()
        val action = message.optJSONObject("action")
        // A result of the open command search run (its action as the search lists it) closes the search.
        engine.ui.optJSONObject("command_search")?.takeIf { it.optBoolean("open") }?.let { search ->
            val results = search.optJSONArray("results") ?: JSONArray()
            if ((0 until results.length()).any { i -> results.optJSONObject(i)?.optJSONObject("action")?.let { a ->
                    listOf("type", "command", "tile").all { a.optString(it) == message.optString(it) } } == true }) search.put("open", false)
        }
        when (val type = message.optString("type")) {
            "tick" -> return
            "" -> if (!panelOp(engine, message)) return
            // The engine's files go in the directory it is started with: its palettes come back from there.
            "start" -> { engine.directory = message.optString("directory"); engine.loadPalettes() }
            "new_drawing" -> newDrawing(engine, action ?: JSONObject())
            "invoke" -> when (message.optString("command")) {
                // The new-drawing panel opens for the drawing to come (as ActionDispatcher7 12's open, named by the upcoming id).
                "new_drawing" -> newDrawing(engine, JSONObject().put("op", "open").put("untitled", engine.upcoming))
                // The drawing waits to close (its tab marked closing); the app's close sync closes it (ready, documentPrepareClose, documentCommitClose).
                "close_document" -> doc?.closing = true
                "open_document" -> request(engine, "document", "open")
                "import_image" -> request(engine, "document", "place")
                "soft_proof_setup" -> request(engine, "soft_proof_setup", "setup")
                "zoom_in", "zoom_out" -> engine.zoom = (engine.zoom * if (message.optString("command") == "zoom_in") 1.25 else 0.8).coerceIn(0.05, 64.0)
                // The whole drawing in view: the zoom that fits it in the canvas, centred and upright.
                "fit_view" -> doc?.takeIf { it.width > 0 && it.height > 0 && engine.width > 0 && engine.height > 0 }?.let {
                    engine.zoom = minOf(engine.width.toDouble() / it.width, engine.height.toDouble() / it.height).coerceIn(0.05, 64.0)
                    engine.panX = (engine.width / engine.zoom - it.width) / 2; engine.panY = (engine.height / engine.zoom - it.height) / 2; engine.rotation = 0.0
                }
                "reset_rotation" -> engine.rotation = 0.0
                // A control opened in the control dialog, as open_control opens it: the layer actions (config "layer_commands"),
                // the tool settings, the adjustments (the filter picker) or the navigator. The stroke recording started or stopped.
                "layer_actions", "tool_settings", "adjustments", "navigator" -> engine.control = message.optString("command")
                "stroke_recording" -> apply(engine, JSONObject().put("type", "stroke_recording"))
                // A layer added on top (and selected), or the selected one removed while another is left, the one below it
                // (else the new bottom one) selected.
                "add_layer" -> doc?.change { addLayer("Layer $nextLayer") }
                "remove_layer" -> doc?.takeIf { it.layers.size > 1 }?.change {
                    val at = layers.indexOf(layer())
                    layers.removeAt(at); selectedLayer = layers[maxOf(0, at - 1)].id
                }
                "preferences" -> engine.ui.put("preferences_page", "general").remove("preferences_requested")
                "palettes" -> engine.palettesShown = true
                // The document exported: the app asks for the export's options and file (an export request).
                "export_document" -> request(engine, "document", "export")
                // The drawing saved as a project package: the app asks where to (a save request).
                "save_document" -> request(engine, "document", "save")
                "manage_toolbars" -> engine.toolbarManager = true
                // The tools of the toolbar the editor shows, chosen in the tool picker.
                "choose_tools" -> engine.shownToolbar()?.let { engine.toolPicker = JSONObject().put("panel", it.optString("panel")).put("name", it.optString("title")).put("tools", JSONArray(it.optJSONArray("tools")?.toString() ?: "[]")) }
                else -> engine.flags.put(message.optString("command"), true)
            }
            "prepare_export" -> request(engine, "document", "export").also { engine.ui.put("export", message) }
            "export" -> request(engine, "document", "export")
            "palette_menu" -> when (message.optString("command", message.optJSONObject("action")?.optString("op") ?: "")) {
                "import" -> request(engine, "document", "import_lookup")
                else -> engine.recent.put(type, message)
            }
            "history" -> doc?.history(message.optBoolean("redo"))
            // The gamut warning's notice (NativeState.noticeJson, id 1, kind gamut_warning): its action, or its dismissal by kind, turns the warning off;
            // a declined request's notice goes by its action or kind.
            "notice_action" -> if (message.optLong("notice") == 1L && message.optString("action") == "turn_off") engine.flags.remove("gamut_warning")
                else if (message.optLong("notice") == engine.declined?.optLong("id")) engine.declined = null
            "dismiss_notice" -> if (message.optString("kind") == "gamut_warning") engine.flags.remove("gamut_warning")
                else if (message.optString("kind") == "request_failed") engine.declined = null
            "key" -> if (message.optBoolean("pressed", true) && !message.optBoolean("repeat")) key(engine, message)
            // An edit of a tool bar or the canvas bar carries the change itself as its action.
            "toolbar_edit", "canvas_bar_edit" -> message.optJSONObject("action")?.takeIf { it.has("type") }?.let { apply(engine, it) }
            "set_tool_setting" -> engine.toolSettings.put(message.optString("setting", message.optString("id")), message.opt("value"))
            // A control shown on its own in the brush control dialog (customization "control"); back closes it.
            "open_control" -> engine.control = message.optString("control")
            // The toolbar manager's rows choose a managed toolbar; its delete button removes the chosen one.
            "select_managed_toolbar" -> engine.managedToolbar = message.optString("panel").takeIf { p -> engine.toolbars.any { it.optString("panel") == p } }
            // A new toolbar: its prompt names it and gathers the tools tapped meanwhile; confirm makes it a managed toolbar.
            "new_toolbar" -> engine.toolbarPrompt = JSONObject().put("name", "Toolbar ${engine.toolbars.size + 1}").put("tools", JSONArray())
            "toolbar_name" -> engine.toolbarPrompt?.put("name", message.optString("name"))?.remove("error")
            "cancel_tools" -> { engine.toolbarPrompt = null; engine.toolPicker = null }
            // The tool picker's choices turned on or off; its confirm makes the chosen tools the toolbar's.
            "picker_select" -> engine.toolPicker?.optJSONArray("tools")?.let { tools ->
                val tool = message.optJSONObject("control")?.optString("tool") ?: ""
                val at = (0 until tools.length()).firstOrNull { tools.optString(it) == tool }
                if (at != null && !message.optBoolean("selected")) tools.remove(at) else if (at == null && message.optBoolean("selected") && tool in engine.TOOLS) tools.put(tool)
            }
            // The tool picker's search field: its text is the query its choices are filtered by.
            "picker_search" -> engine.toolPicker?.put("query", message.optString("query"))
            // The tool picker's name field: the name its toolbar takes when the picker is confirmed (a blank one keeps the old).
            "picker_name" -> engine.toolPicker?.put("name", message.optString("name"))
            "confirm_tools" -> engine.toolPicker?.let { p ->
                engine.toolbars.firstOrNull { it.optString("panel") == p.optString("panel") }?.let { bar ->
                    bar.put("tools", p.optJSONArray("tools"))
                    p.optString("name").trim().takeIf { it.isNotEmpty() }?.let { bar.put("title", it) }
                }
                engine.toolPicker = null
            } ?: engine.toolbarPrompt?.let { p ->
                val tools = p.optJSONArray("tools")?.length() ?: 0
                val name = p.optString("name").trim()
                when {
                    name.isEmpty() -> p.put("error", "Name the toolbar")
                    tools == 0 -> p.put("error", "Tap at least one tool")
                    else -> {
                        engine.toolbars.add(JSONObject().put("panel", "toolbar-${engine.nextId++}").put("icon", "pencil").put("title", name).put("tools", p.optJSONArray("tools")))
                        engine.toolbarPrompt = null
                    }
                }
            }
            "delete_managed_toolbar" -> message.optString("panel").let { p ->
                engine.toolbars.removeAll { it.optString("panel") == p }
                if (engine.managedToolbar == p) engine.managedToolbar = null
            }
            // A back sent as a message (a dialog's dismiss or Done, HostAction 9) closes what is open as the system back does.
            "back" -> back(engine)
            "reset_tool_setting" -> {
                val key = message.optString("setting", message.optString("id"))
                engine.toolSettings.put(key, engine.defaults.opt(key))
            }
            "set_brush_size" -> engine.toolSettings.put("size", message.optDouble("size", message.optDouble("value", 12.0)))
            "set_brush_opacity" -> engine.toolSettings.put("opacity", message.optDouble("opacity", message.optDouble("value", 1.0)))
            "activate_tile" -> {
                // A toolbar's tile (its panel and the tile's place in it), else a tool named by the tile or id.
                val bar = engine.toolbars.firstOrNull { it.optString("panel") == message.optString("panel") }
                engine.tool = if (bar != null) bar.optJSONArray("tools")?.optString(message.optInt("tile", -1))?.takeIf { it.isNotEmpty() } ?: engine.tool
                    else message.optString("tile", message.optString("id", engine.tool))
                // While a new toolbar is being made, the tools tapped go into it (each once).
                engine.toolbarPrompt?.optJSONArray("tools")?.let { tools ->
                    if ((0 until tools.length()).none { tools.optString(it) == engine.tool }) tools.put(engine.tool)
                    engine.toolbarPrompt?.remove("error")
                }
            }
            // A toolbar's tile dragged onto a place (the drop's target: a toolbar panel and the tile's new place in it).
            "move_tile" -> {
                val tools = engine.toolbars.firstOrNull { it.optString("panel") == message.optString("panel") }?.optJSONArray("tools")
                val target = message.optJSONObject("target")
                val into = engine.toolbars.firstOrNull { it.optString("panel") == target?.optString("panel") }?.optJSONArray("tools")
                val from = message.optInt("tile", -1)
                if (tools != null && into != null && from in 0 until tools.length()) {
                    val tool = tools.remove(from)
                    val list = (0 until into.length()).map { into.get(it) }.toMutableList()
                    list.add(target!!.optInt("tile", list.size).coerceIn(0, list.size), tool)
                    (into.length() - 1 downTo 0).forEach { into.remove(it) }
                    list.forEach { into.put(it) }
                }
            }
            "double_click_tool" -> engine.tool = message.optJSONObject("control")?.optString("tool")?.takeIf { it.isNotEmpty() } ?: engine.tool
            "set_layer_opacity" -> doc?.change { layers.firstOrNull { it.id == message.optLong("id", selectedLayer) }?.opacity = message.optDouble("opacity", 1.0).toFloat() }
            "layer_blend" -> doc?.change { layer().blend = message.optString("blend", "normal") }
            "layer_touch" -> if (message.optString("phase", "down") == "down") doc?.selectedLayer = message.optLong("row", doc?.selectedLayer ?: 0L)
            // A click on a layer's row (OpenFillAction) or a layer chosen in a picker (ActionTask4 kind 9).
            "select_layer" -> doc?.layers?.firstOrNull { it.id == message.optLong("id") }?.let { doc.selectedLayer = it.id }
            "layer_drop" -> doc?.change {
                // The layer moves above the target (fraction < 0.5) or below it, in the list as shown (top first).
                val moving = layers.firstOrNull { it.id == message.optLong("id") } ?: return@change
                layers.remove(moving)
                val target = layers.indexOfFirst { it.id == message.optLong("target", -1) }
                val at = if (target < 0) layers.size else target + if (message.optDouble("fraction", 0.0) < 0.5) 1 else 0
                layers.add(at.coerceIn(0, layers.size), moving)
            }
            "add_layer" -> doc?.change { addLayer("Layer $nextLayer") }
            "set_zoom" -> engine.zoom = message.optDouble("zoom", message.optDouble("value", engine.zoom)).coerceIn(0.05, 64.0)
            "set_rotation", "set_rotation_from_slider" -> engine.rotation = message.optDouble("rotation", message.optDouble("value", engine.rotation))
            "color" -> color(engine, action ?: message)
            "color_picker" -> engine.tool = if (engine.tool == "eyedropper") "brush" else "eyedropper"
            // A finger held still on the canvas (ColorPickerHoldTask: its pointer and point in dp): the stroke it began is
            // dropped and the contact becomes an eyedropper's, picking the colour under the point.
            "color_picker_hold" -> message.optJSONArray("position")?.let { p ->
                engine.pointers[message.optLong("id")] = Stroke("eyedropper", engine.color, 0f, 1f, ArrayList())
                pick(engine, p.optDouble(0) * engine.density, p.optDouble(1) * engine.density)
            }
            "palette", "palette_action" -> palette(engine, action ?: message)
            // A collapsed column's panel icon opens its group's drawer showing that panel; with the group's drawer open
            // (back sends its origin) it closes. A drawer tab shows its panel in the group.
            "toggle_column_drawer" -> if (engine.columnDrawer?.optInt("group") == message.optInt("group", -1)) engine.columnDrawer = null
                else engine.panelGroup(message.optInt("group", -1), message.optString("panel"))?.let { group ->
                    group.put("active", message.optString("panel"))
                    engine.columnDrawer = JSONObject().put("group", group.optInt("group")).put("origin", message.optString("panel"))
                }
            "select_panel_tab" -> engine.panelGroup(message.optInt("group", -1), message.optString("panel"))?.put("active", message.optString("panel"))
            "switch_workspace" -> engine.workspace = message.optString("workspace", message.optString("title", engine.workspace))
            "select_keymap" -> engine.keymap = message.optString("keymap", message.optString("id", engine.keymap))
            "edit_shortcut", "begin_shortcut" -> engine.ui.put("shortcut_editing", message.optString("id")).remove("shortcut_pending")
            "confirm_shortcut" -> {
                val id = engine.ui.optString("shortcut_editing")
                val key = message.optString("key", engine.ui.optString("shortcut_pending"))
                if (id.isNotEmpty() && key.isNotEmpty()) engine.shortcuts[id] = key
                engine.ui.remove("shortcut_editing"); engine.ui.remove("shortcut_pending")
            }
            "cancel_shortcut" -> { engine.ui.remove("shortcut_editing"); engine.ui.remove("shortcut_pending") }
            "reset_shortcut", "remove_shortcut" -> engine.shortcuts.remove(message.optString("id"))
            "reset_all_shortcuts" -> engine.shortcuts.clear()
            "add_modifier_key" -> engine.ui.put("modifier_adding", true)
            "edit_modifier_key" -> engine.ui.put("modifier_editing", keyName(message.opt("key")))
            "reset_modifier_key" -> section(engine, "modifier_keys").put(keyName(message.opt("key")), JSONObject())
            "remove_modifier_key" -> { section(engine, "modifier_keys").remove(keyName(message.opt("key"))); engine.ui.remove("modifier_editing") }
            "modifier_key_per_tool" -> entry(engine, "modifier_keys", message.opt("key")).put("per_tool", message.optBoolean("per_tool"))
            "edit_pen_button" -> engine.ui.put("pen_button_editing", message.opt("trigger") ?: JSONObject.NULL)
            "pen_button_per_tool" -> entry(engine, "pen_buttons", message.opt("trigger")).put("per_tool", message.optBoolean("per_tool"))
            "choose_action" -> {
                val trigger = engine.ui.opt("pen_button_editing")
                if (trigger != null && trigger != JSONObject.NULL) entry(engine, "pen_buttons", trigger).put("action", message.optString("id"))
                else if (engine.ui.has("shortcut_editing")) engine.ui.put("shortcut_action", message.optString("id"))
                engine.ui.remove("pen_button_editing")
            }
            "reset_trigger" -> section(engine, "pen_buttons").remove(message.opt("trigger")?.toString() ?: "")
            // The preferences: a page opened from their list, a shortcut category chosen, a setting changed, closed.
            "open" -> if (message.has("page")) engine.ui.put("preferences_page", message.optString("page")).put("preferences_requested", true).remove("preferences_category")
            "shortcut_category" -> engine.ui.put("preferences_category", message.optString("id"))
            "set_setting" -> when (message.optString("id")) {
                "theme" -> engine.settings.put("theme", THEMES.getOrElse(message.optInt("value")) { "system" })
                "home_icon" -> engine.settings.put("home_icon", HOME_ICONS.getOrElse(message.optInt("value")) { HOME_ICONS[0] })
            }
            "close_settings" -> listOf("preferences_page", "preferences_requested", "preferences_category", "shortcut_editing", "modifier_editing", "modifier_adding", "pen_button_editing").forEach { engine.ui.remove(it) }
            "tilt_calibration" -> tilt(engine, action ?: message)
            "curve_editor" -> curve(engine, message.optJSONObject("target")?.optString("kind") ?: "", action ?: JSONObject())
            "stroke_recording" -> { engine.recorded = engine.recording; engine.recording = if (engine.recording == null) ArrayList() else null }
            "rename_paper" -> doc?.texture = message.optString("name")
            "complete_request" -> engine.requests.removeAll { it.optInt("id") == message.optInt("id") }
            "effect" -> effect(engine, action ?: message)
            "command_search" -> commandSearch(engine, action ?: message)
            // The command search field's text while no command is chosen (its field's SwitchLambda 4), and
            // the text its keyboard's search action submits (SwitchLambda 5) while the search is open.
            "query" -> commandSearch(engine, message)
            "search" -> if (engine.ui.optJSONObject("command_search")?.optBoolean("open") == true) commandSearch(engine, message) else engine.recent.put(type, message)
            // The screen's safe insets, corners and keyboard (dp) that the layout keeps clear of.
            "phone" -> if (action?.optString("kind") == "metrics") engine.metrics = action else engine.recent.put(type, message)
            "bubble" -> bubble(engine, action ?: JSONObject())
            // The filter picker's ops (ClickableComposables.sendFilterAction): a category chosen (one it lists) is the
            // picker's category; each op is kept as the last one of its type.
            "filter_picker" -> {
                when (action?.optString("op")) {
                    "category" -> action.opt("category")?.toString()
                        ?.takeIf { id -> FILTER_CATEGORIES.any { it.first == id } }?.let { engine.filterCategory = it }
                    // A filter's tile picked (its action), and the filter cancelled.
                    "filter" -> action.optString("filter").takeIf { id -> FILTERS.any { it.first == id } }?.let { engine.filter = it }
                    "cancel_filter" -> engine.filter = null
                }
                engine.recent.put(type, message)
            }
            else -> if (!panelOp(engine, message)) engine.recent.put(type, message)
        }
        engine.changed()
    }

    /**
     * A panel's {"op": …}, sent alone or as the action of a message that no case of apply names:
     * a layer (or its mask) selected, a layer's page chosen, a gesture over a control (its action
     * applied as it moves), a search text, the opacity popup closed, an effect dropped.
     */
    private fun panelOp(engine: Engine, message: JSONObject): Boolean {
        val op = if (message.has("op")) message else message.optJSONObject("action")?.takeIf { it.has("op") } ?: return false
        val doc = engine.doc()
        when (op.optString("op")) {
            "select" -> {
                val layer = doc?.layers?.firstOrNull { it.id == op.optLong("id", -1) } ?: return false
                doc.selectedLayer = layer.id
                engine.ui.put("mask_selected", op.optBoolean("mask"))
            }
            "select_page" -> {
                val layer = doc?.layers?.firstOrNull { it.id == op.optLong("layer", doc.selectedLayer) } ?: return false
                doc.change { layer.page = op.optString("page") }
            }
            "gesture" -> {
                op.optJSONObject("action")?.takeIf { it.has("type") || it.has("op") }?.let { apply(engine, it) }
                if (op.optString("phase") in listOf("up", "end", "cancel")) engine.ui.remove("gesture") else engine.ui.put("gesture", op.optString("phase"))
            }
            "search" -> engine.ui.put("search", op.optString("text", op.optString("query")))
            "close_opacity" -> engine.ui.remove("opacity")
            "drop" -> effect(engine, op)
            else -> return false
        }
        return true
    }

    /**
     * A layer effect: "set" gives the layer's effect of that key a value (adding it when the
     * layer has none), "drop" moves effect "id" onto the target layer (first when fraction < 0.5,
     * else last) or beside the target effect (before it when fraction < 0.5), "remove" takes it away.
     */
    private fun effect(engine: Engine, action: JSONObject) {
        val doc = engine.doc() ?: return
        fun owner(id: Long) = doc.layers.firstOrNull { l -> l.effects.any { it.optLong("id") == id } }
        when (action.optString("op")) {
            "set" -> doc.change {
                val layer = layers.firstOrNull { it.id == action.optLong("layer", selectedLayer) } ?: layer()
                val key = action.optString("key")
                val found = layer.effects.firstOrNull { it.optString("key") == key }
                    ?: JSONObject().put("id", engine.id()).put("key", key).also { layer.effects.add(it) }
                found.put("value", action.opt("value") ?: JSONObject.NULL)
            }
            "drop" -> doc.change {
                val id = action.optLong("id", -1)
                val from = owner(id) ?: return@change
                val moving = from.effects.first { it.optLong("id") == id }
                from.effects.remove(moving)
                val target = action.optLong("target", -1)
                val before = action.optDouble("fraction", 0.0) < 0.5
                val layer = layers.firstOrNull { it.id == target }
                val beside = if (layer == null) owner(target) else null
                when {
                    layer != null -> if (before) layer.effects.add(0, moving) else layer.effects.add(moving)
                    beside != null -> beside.effects.add(beside.effects.indexOfFirst { it.optLong("id") == target } + if (before) 0 else 1, moving)
                    else -> from.effects.add(moving)
                }
            }
            "remove" -> doc.change { owner(action.optLong("id", -1))?.effects?.removeAll { it.optLong("id") == action.optLong("id", -1) } }
            else -> engine.recent.put("effect", action)
        }
    }

    /**
     * The context menu of a target, in the form the app's menus read (SectionsAction): sections of rows, each with its
     * label, the action a tap sends and its own sections (a sub-menu: none here). A drawer tab's ("panel") shows its
     * panel and closes its group's drawer; a bubble's runs what a tap on it runs (a history bubble's undo and redo, each
     * while the drawing has one to do; a tool or action bubble's its tool or action). Null for a target this engine
     * holds no such commands for.
     */
    private fun contextMenu(engine: Engine, target: JSONObject): JSONObject? {
        fun row(label: String, action: JSONObject, enabled: Boolean = true) =
            JSONObject().put("label", label).put("action", action).put("enabled", enabled).put("sections", JSONArray())
        val rows = when (target.optString("kind")) {
            "panel" -> target.optString("panel").let { panel ->
                engine.panelGroups.firstOrNull { it.getJSONArray("panels").let { p -> (0 until p.length()).any { i -> p.optString(i) == panel } } }
                    ?.let { group -> listOf(
                        row(engine.panels[panel]?.first ?: panel, JSONObject().put("type", "select_panel_tab").put("group", group.optInt("group")).put("panel", panel)),
                        row("Close drawer", JSONObject().put("type", "toggle_column_drawer").put("group", group.optInt("group")))) }
            }
            "bubble" -> engine.bubbles.firstOrNull { it.optInt("id") == target.optInt("id", -1) }?.let { bubble ->
                val source = bubble.optJSONObject("source") ?: JSONObject()
                val tool = source.optString("tool").takeIf { it in engine.TOOLS }
                val doc = engine.doc()
                when {
                    bubble.optString("kind") == "history" -> listOf(
                        row("Undo", JSONObject().put("type", "history").put("redo", false), doc?.undo?.isNotEmpty() == true),
                        row("Redo", JSONObject().put("type", "history").put("redo", true), doc?.redo?.isNotEmpty() == true))
                    source.optJSONObject("action")?.has("type") == true || tool != null -> listOf(
                        row(bubble.optString("label").ifEmpty { tool?.replaceFirstChar { it.uppercase() } ?: "Run" },
                            JSONObject().put("type", "bubble").put("action", JSONObject().put("type", "tap").put("id", bubble.optInt("id")))))
                    else -> null
                }
            }
            else -> null
        } ?: return null
        return JSONObject().put("sections", JSONArray(listOf(JSONArray(rows))))
    }

    /**
     * A bubble's action. A drag of a grabbed item ("source") puts a bubble of it where it is let go; a
     * drag of a bubble moves it (a cancel puts it back, a drop outside the viewport removes it); a
     * resize scales it (40 to 240 across); a tap runs what it stands for (history: undo left of its
     * centre, redo right of it; an item: the action it carries, else the tool it names); set_intensity sets the colour
     * intensity; the wheel sets the colour. The colour controls' other gestures (ring, beads, ...) are only recorded.
     */
    private fun bubble(engine: Engine, action: JSONObject) {
        fun find(id: Int) = engine.bubbles.firstOrNull { it.optInt("id") == id }
        val position = action.optJSONArray("position")
        when (action.optString("type")) {
            "drag" -> {
                val grab = action.optJSONObject("grab") ?: return
                val phase = action.optString("phase")
                if (grab.optString("kind") == "source") {
                    if (phase != "up" || position == null) return
                    val source = grab.optJSONObject("source") ?: JSONObject()
                    val kind = source.optString("kind").takeIf { it in listOf("color", "layers", "history", "medium") } ?: "tool"
                    val bubble = JSONObject().put("id", engine.nextBubble++).put("source", source).put("kind", kind)
                        .put("icon", source.optString("icon").ifEmpty { BUBBLE_ICONS.getValue(kind) }).put("label", source.optString("label", ""))
                        .put("position", position).put("diameter", when (kind) { "color" -> 120.0; "history" -> 112.0; else -> 56.0 })
                    if (kind == "layers") bubble.put("layer", engine.doc()?.selectedLayer ?: 0L)
                    engine.bubbles.add(bubble)
                    return
                }
                val bubble = (if (grab.optString("kind") == "bubble") find(grab.optInt("id", -1)) else null) ?: run { engine.recent.put("bubble", action); return }
                when (phase) {
                    "down" -> bubble.put("drag_from", bubble.opt("position"))
                    "move" -> if (position != null) bubble.put("position", position)
                    "up" -> {
                        if (position != null) bubble.put("position", position)
                        bubble.remove("drag_from")
                        // The app's drags carry a placeholder viewport ([1, 1], PanelDragController): the
                        // engine's own view (its camera viewport) is the canvas a bubble must stay on.
                        val p = bubble.optJSONArray("position")
                        if (p != null && engine.width > 0 && engine.height > 0 &&
                            (p.optDouble(0) !in 0.0..engine.width.toDouble() || p.optDouble(1) !in 0.0..engine.height.toDouble())) {
                            engine.bubbles.remove(bubble)
                        }
                    }
                    "cancel" -> bubble.opt("drag_from")?.let { bubble.put("position", it); bubble.remove("drag_from") }
                }
            }
            "resize" -> find(action.optInt("id", -1))?.let { it.put("diameter", (it.optDouble("diameter", 56.0) * action.optDouble("scale", 1.0)).coerceIn(40.0, 240.0)) }
            "tap" -> {
                val bubble = find(action.optInt("id", -1)) ?: return
                when (bubble.optString("kind")) {
                    "history" -> engine.doc()?.history((position?.optDouble(0, 0.0) ?: 0.0) >= 0)
                    else -> bubble.optJSONObject("source")?.let { source ->
                        source.optJSONObject("action")?.takeIf { it.has("type") }?.let { apply(engine, it) }
                            ?: source.optString("tool").takeIf { it in engine.TOOLS }?.let { engine.tool = it }
                    }
                }
            }
            "set_intensity" -> engine.intensity = action.optDouble("stops", 0.0)
            // The colour wheel (its size 14 less than the bubble, the point from its centre): the ring
            // sets the hue by the angle, the field inside the saturation (left to right) and the value
            // (bottom to top) across the square it holds.
            "wheel" -> {
                val bubble = find(action.optInt("id", -1)) ?: return
                if (position == null || action.optString("phase") !in listOf("down", "move")) return
                engine.color = wheelColor(engine.color, action.optString("part"), position.optDouble(0), position.optDouble(1),
                    (bubble.optDouble("diameter", 120.0) - 14) / 2 * 0.8 / Math.sqrt(2.0), bubble) ?: return
            }
            else -> engine.recent.put("bubble", action)
        }
    }

    /**
     * The colour a wheel gives at a point (from its centre): the ring sets the hue by the angle, the field inside
     * it the saturation (left to right) and the value (bottom to top) across the square of half side [half] that
     * it is drawn in; null off both. A grey has no hue of its own: in the field, the hue last set on the ring
     * (kept in [hue], a bubble's) stays.
     */
    private fun wheelColor(argb: Int, part: String, x: Double, y: Double, half: Double, hue: JSONObject?): Int? {
        val hsv = FloatArray(3).also { toHsv(argb, it) }
        when (part) {
            "ring" -> hsv[0] = ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360).toFloat().also { hue?.put("hue", it.toDouble()) }
            "field" -> {
                if (hsv[1] == 0f || hsv[2] == 0f) hsv[0] = (hue?.optDouble("hue", hsv[0].toDouble()) ?: hsv[0].toDouble()).toFloat()
                hsv[1] = ((x / half + 1) / 2).coerceIn(0.0, 1.0).toFloat()
                hsv[2] = (1 - (y / half + 1) / 2).coerceIn(0.0, 1.0).toFloat()
            }
            else -> return null
        }
        return fromHsv(argb ushr 24, hsv)
    }

    /**
     * A curve editor's step on the curve its target names (kept under "curves", from the straight line
     * [0,0]-[1,1]; points in 0..1, y up): "reset" makes it straight again; a "contact" at a point of the
     * editor's area (its size given) takes the nearest point within a twentieth, or adds one there on
     * the down, moves it (between its neighbours; the ends keep their x) and lets it go on the up; a
     * contact without a phase is cancelled and puts back the points it began with; "remove_at" removes
     * the nearest inner point within a twentieth. A reset starts a new epoch of the curve (taps pair within one).
     */
    private fun curve(engine: Engine, kind: String, action: JSONObject) {
        val curve = engine.curves.optJSONObject(kind) ?: JSONObject().put("epoch", 0L).put("controls", JSONObject().put("inset", 8))
            .put("points", JSONArray(listOf(JSONArray(listOf(0.0, 0.0)), JSONArray(listOf(1.0, 1.0))))).also { engine.curves.put(kind, it) }
        val points = curve.getJSONArray("points")
        fun at(name: String): Pair<Double, Double>? {
            val p = action.optJSONArray(name) ?: return null
            val size = action.optJSONArray("size") ?: return null
            val w = size.optDouble(0, 0.0); val h = size.optDouble(1, 0.0)
            if (w <= 0 || h <= 0) return null
            return (p.optDouble(0) / w).coerceIn(0.0, 1.0) to (1 - p.optDouble(1) / h).coerceIn(0.0, 1.0)
        }
        fun nearest(p: Pair<Double, Double>, from: Int, until: Int): Int? = (from until until)
            .minByOrNull { Math.hypot(points.getJSONArray(it).getDouble(0) - p.first, points.getJSONArray(it).getDouble(1) - p.second) }
            ?.takeIf { Math.hypot(points.getJSONArray(it).getDouble(0) - p.first, points.getJSONArray(it).getDouble(1) - p.second) <= 0.05 }
        when (action.optString("kind")) {
            "reset" -> {
                while (points.length() > 0) points.remove(0)
                points.put(JSONArray(listOf(0.0, 0.0))).put(JSONArray(listOf(1.0, 1.0)))
                curve.remove("active")
                curve.put("epoch", curve.optLong("epoch") + 1)
            }
            "remove_at" -> {
                val p = at("point") ?: return
                points.remove(nearest(p, 1, points.length() - 1) ?: return)
            }
            "contact" -> when (action.optString("phase")) {
                "down" -> {
                    val p = at("point") ?: return
                    val index = nearest(p, 0, points.length()) ?: run {
                        val i = (0 until points.length()).firstOrNull { points.getJSONArray(it).getDouble(0) > p.first } ?: points.length()
                        val list = (0 until points.length()).map { points.getJSONArray(it) }.toMutableList()
                        list.add(i, JSONArray(listOf(p.first, p.second)))
                        while (points.length() > 0) points.remove(0)
                        list.forEach { points.put(it) }
                        i
                    }
                    curve.put("active", index).put("before", action.optJSONObject("shape")?.optJSONArray("points") ?: JSONObject.NULL)
                }
                "move" -> {
                    val p = at("point") ?: return
                    val index = curve.optInt("active", -1).takeIf { it in 0 until points.length() } ?: return
                    val last = points.length() - 1
                    val x = when (index) {
                        0 -> points.getJSONArray(0).getDouble(0)
                        last -> points.getJSONArray(last).getDouble(0)
                        else -> p.first.coerceIn(points.getJSONArray(index - 1).getDouble(0), points.getJSONArray(index + 1).getDouble(0))
                    }
                    points.put(index, JSONArray(listOf(x, p.second)))
                }
                "up" -> { curve.remove("active"); curve.remove("before") }
                else -> {
                    val before = curve.optJSONArray("before") ?: action.optJSONObject("shape")?.optJSONArray("points")
                    curve.remove("active"); curve.remove("before")
                    if (before != null) curve.put("points", JSONArray(before.toString()))
                }
            }
        }
    }

    /**
     * A step of the pen tilt calibration (kept as "tilt_calibration" while it runs, started from the
     * stored "tilt" setting): "axes" sets the axes given (reverse_horizontal, reverse_vertical, swap),
     * "sensitivity" makes it lighter or firmer by a tenth ("level"), "apply" stores it as the setting and
     * ends it, "cancel" ends it unchanged. Its floating dialog's events come on the dialog's message:
     * "measure" (the dialog's extent [w, h] in a viewport [max height, max width]) centres the dialog's
     * bounds in the viewport at that size (kept once placed); a header "drag" leaves them where they are.
     */
    private fun tilt(engine: Engine, action: JSONObject) {
        val kind = action.optString("kind")
        if (kind == "cancel" || kind == "apply") {
            val done = engine.ui.remove("tilt_calibration") as? JSONObject
            if (kind == "apply" && done != null) engine.settings.put("tilt", done.also { it.remove("bounds") })
            return
        }
        if ((kind == "measure" || kind == "drag") && !engine.ui.has("tilt_calibration")) return
        val calibration = engine.ui.optJSONObject("tilt_calibration")
            ?: JSONObject((engine.settings.optJSONObject("tilt") ?: JSONObject().put("axes", JSONObject().put("reverse_horizontal", false)
                .put("reverse_vertical", false).put("swap", false)).put("level", 1.0)).toString()).also { engine.ui.put("tilt_calibration", it) }
        when (kind) {
            "axes" -> action.optJSONObject("axes")?.let { given -> val axes = calibration.optJSONObject("axes") ?: JSONObject().also { calibration.put("axes", it) }
                given.keys().forEach { axes.put(it, given.optBoolean(it)) } }
            "sensitivity" -> calibration.put("level", (calibration.optDouble("level", 1.0) + if (action.optBoolean("lighter")) -0.1 else 0.1).coerceIn(0.1, 3.0))
            "measure" -> {
                val extent = action.optJSONArray("extent") ?: return
                val viewport = action.optJSONArray("viewport") ?: return
                val w = extent.optDouble(0); val h = extent.optDouble(1)
                val old = calibration.optJSONObject("bounds")
                // Measured again (a new viewport, [height, width]: a turn), the dialog keeps its place, held inside the viewport.
                val x = if (old != null && old.optDouble("width") > 0) old.optDouble("x").coerceAtMost(viewport.optDouble(1) - w).coerceAtLeast(0.0) else maxOf(0.0, (viewport.optDouble(1) - w) / 2)
                val y = if (old != null && old.optDouble("width") > 0) old.optDouble("y").coerceAtMost(viewport.optDouble(0) - h).coerceAtLeast(0.0) else maxOf(0.0, (viewport.optDouble(0) - h) / 2)
                calibration.put("bounds", JSONObject().put("x", x).put("y", y).put("width", w).put("height", h))
            }
        }
    }

    /**
     * The pen tilt calibration as its floating dialog shows it (state "tilt_calibration"): the
     * calibration (axes, level, bounds) with the dialog's copy, its message, the curve its editor edits
     * ("curve" of kind "tilt", from the straight line) and whether each step can be taken.
     */
    internal fun tiltDialog(engine: Engine, calibration: JSONObject): JSONObject {
        val level = calibration.optDouble("level", 1.0)
        val curve = engine.curves.optJSONObject("tilt") ?: JSONObject().put("epoch", 0L).put("controls", JSONObject().put("inset", 8))
            .put("points", JSONArray(listOf(JSONArray(listOf(0.0, 0.0)), JSONArray(listOf(1.0, 1.0)))))
        return JSONObject(calibration.toString()).put("bounds", calibration.optJSONObject("bounds") ?: JSONObject().put("x", 0).put("y", 0).put("width", 0).put("height", 0))
            .put("message", JSONObject().put("type", "tilt_calibration")).put("kind", "tilt").put("curve", curve)
            .put("title", "Pen tilt").put("close", "Close").put("device", "Stylus").put("editor", JSONObject())
            .put("axis_gutter", "Output").put("graph_minimum", JSONArray(listOf(240, 160)))
            .put("sensitivity", "Sensitivity").put("firmer", "Firmer").put("lighter", "Lighter")
            .put("firmer_enabled", level < 3.0).put("lighter_enabled", level > 0.1)
            .put("direction", "Direction").put("reverse_horizontal", "Reverse horizontal").put("reverse_vertical", "Reverse vertical").put("swap_axes", "Swap axes")
            .put("ready", true).put("reset", "Reset").put("cancel", "Cancel").put("apply", "Apply")
    }

    /**
     * The command search (kept as "command_search"): "toggle_search" opens or closes it, a focus
     * action records the focused target, "search"/"query" takes the text and lists the commands
     * and tools whose words contain it, each with the key its shortcut is set to (its row shows it).
     */
    private fun commandSearch(engine: Engine, action: JSONObject) {
        val search = engine.ui.optJSONObject("command_search")
            ?: JSONObject().put("open", false).put("query", "").put("results", JSONArray()).also { engine.ui.put("command_search", it) }
        when (action.optString("op", action.optString("type"))) {
            "toggle_search" -> search.put("open", !search.optBoolean("open"))
            "focus" -> search.put("focus", action.opt("focus") ?: JSONObject.NULL)
            "search", "query" -> {
                val typed = action.optString("text", action.optString("query")).trim()
                val query = typed.lowercase()
                // Matched case by case (a Turkish capital İ is an i), not on lower-cased texts (where it becomes i and a dot).
                search.put("query", query).put("results", JSONArray((COMMANDS + engine.TOOLS).filter { query.isNotEmpty() && words(it).contains(typed, ignoreCase = true) }
                    .map { JSONObject().put("id", it).put("label", words(it)).put("enabled", true).put("shortcut", engine.shortcuts[it] ?: "").put("action", if (it in COMMANDS) JSONObject().put("type", "invoke").put("command", it)
                        else JSONObject().put("type", "activate_tile").put("tile", it)) }))
            }
        }
    }

    /** The engine's commands (invoke), as the catalog lists them. */
    internal val COMMANDS = listOf("new_drawing", "open_document", "close_document", "import_image", "soft_proof_setup", "zoom_out", "zoom_in", "fit_view", "reset_rotation", "preferences", "manage_toolbars", "export_document", "save_document", "palettes", "choose_tools", "layer_actions", "add_layer", "remove_layer", "tool_settings", "adjustments", "navigator", "stroke_recording")

    private val THEMES = listOf("system", "light", "dark")
    /** The home-screen icons the app offers (its launcher aliases, the app's capy_launch_icons). */
    private val HOME_ICONS = listOf("capy-classic", "capy-night")

    /**
     * The open preferences (null while closed): the page shown and whether one was asked for, the pages
     * with their groups of rows, the navigation (title, and the page stacks of the input and shortcut
     * pages), the shortcut categories with each shortcut's keys, and the editor of a shortcut, modifier
     * key or pen button being edited, with the capture of a shortcut being recorded.
     */
    internal fun preferences(engine: Engine): JSONObject? {
        val page = engine.ui.optString("preferences_page").ifEmpty { return null }
        val theme = THEMES.indexOf(engine.settings.optString("theme", "system")).coerceAtLeast(0)
        val themeRow = JSONObject().put("id", "theme").put("title", "Theme").put("control", JSONObject().put("type", "choice")
            .put("options", JSONArray(THEMES.map { words(it) })).put("selected", theme).put("icons", JSONArray()))
        val homeIcon = HOME_ICONS.indexOf(engine.settings.optString("home_icon", HOME_ICONS[0])).coerceAtLeast(0)
        val iconRow = JSONObject().put("id", "home_icon").put("title", "Home screen icon").put("control", JSONObject().put("type", "choice")
            .put("options", JSONArray(HOME_ICONS.map { words(it.replace('-', '_')) })).put("selected", homeIcon).put("icons", JSONArray()))
        fun keyRows(name: String, type: String, key: String, known: List<String> = emptyList()) = JSONArray((known + section(engine, name).keys().asSequence().filter { it !in known }).map { id ->
            JSONObject().put("id", "$name-$id").put("title", words(id.replace('.', '_'))).put("control", JSONObject().put("type", "action").put("label", words(id.replace('.', '_')))
                .put("action", JSONObject().put("type", type).put(key, id)))
        }.toList())
        val pages = JSONArray()
            .put(JSONObject().put("id", "general").put("title", "General").put("groups", JSONArray().put(JSONObject().put("title", "Appearance").put("rows", JSONArray().put(themeRow).put(iconRow)))))
            .put(JSONObject().put("id", "input").put("title", "Input").put("groups", JSONArray()
                .put(JSONObject().put("title", "Modifier keys").put("rows", keyRows("modifier_keys", "edit_modifier_key", "key").put(JSONObject().put("id", "add_modifier_key")
                    .put("title", "Add modifier key").put("control", JSONObject().put("type", "action").put("label", "Add").put("action", JSONObject().put("type", "add_modifier_key"))))))
                .put(JSONObject().put("title", "Pen buttons").put("rows", keyRows("pen_buttons", "edit_pen_button", "trigger", PEN_BUTTONS)))
                .put(JSONObject().put("title", "Pen tilt").put("rows", JSONArray().put(JSONObject().put("id", "tilt_calibration").put("title", "Pen tilt")
                    .put("control", JSONObject().put("type", "action").put("label", "Calibrate")
                        .put("action", JSONObject().put("type", "tilt_calibration").put("action", JSONObject().put("kind", "begin")))))))))
            .put(JSONObject().put("id", "shortcuts").put("title", "Shortcuts").put("groups", JSONArray()))
            // The colour page: its last group is the one the profile library's card (the manage button) stands before.
            .put(JSONObject().put("id", "color").put("title", "Color").put("groups", JSONArray().put(JSONObject().put("title", "Color profiles").put("rows", JSONArray()))))
        fun shortcut(id: String) = JSONObject().put("id", id).put("label", words(id)).put("keys", engine.shortcuts[id] ?: "").put("modified", id in engine.shortcuts)
        val categories = JSONArray().put(JSONObject().put("id", "tools").put("label", "Tools").put("shortcuts", JSONArray(engine.TOOLS.map { shortcut(it) })))
            .put(JSONObject().put("id", "commands").put("label", "Commands").put("shortcuts", JSONArray(COMMANDS.map { shortcut(it) })))
        val prefs = JSONObject().put("page", page).put("page_requested", engine.ui.optBoolean("preferences_requested")).put("pages", pages)
            .put("navigation", JSONObject().put("title", "Preferences").put("input", JSONArray().put(page)).put("shortcuts", JSONArray().put(page)))
            .put("shortcut_page", JSONObject().put("categories", categories).put("category", engine.ui.optString("preferences_category").ifEmpty { null } ?: JSONObject.NULL))
            .put("extra_rows", JSONArray()).put("error", JSONObject.NULL)
        // A page asked for goes back to their list: its parent (which BackAction shows) is the same preferences with no page asked for.
        if (engine.ui.optBoolean("preferences_requested")) prefs.put("parent", JSONObject(prefs.toString()).put("page_requested", false))
        val editing = engine.ui.optString("shortcut_editing")
        if (editing.isNotEmpty()) {
            prefs.put("shortcut_editor", shortcut(editing).put("bindings", JSONArray(listOfNotNull(engine.shortcuts[editing]).map { JSONObject().put("id", it).put("title", it) }))
                .put("add", "Record a key").put("action_label", "Choose action").put("action", engine.ui.optString("shortcut_action")).put("reset", "Reset"))
            val pending = engine.ui.optString("shortcut_pending")
            prefs.put("capture", JSONObject().put("id", editing).put("prompt", "Press a key").put("keys", pending))
        }
        engine.ui.opt("modifier_editing")?.takeIf { it != JSONObject.NULL }?.let { key ->
            prefs.put("modifier_editor", JSONObject().put("key", JSONObject().put("key", key.toString())).put("label", words(key.toString()))
                .put("per_tool", section(engine, "modifier_keys").optJSONObject(key.toString())?.optBoolean("per_tool") ?: false).put("per_tool_label", "Per tool").put("reset", "Reset"))
        }
        engine.ui.opt("pen_button_editing")?.takeIf { it != JSONObject.NULL }?.let { trigger ->
            prefs.put("pen_button_editor", JSONObject().put("trigger", trigger.toString()).put("label", words(trigger.toString().replace('.', '_')))
                .put("per_tool", section(engine, "pen_buttons").optJSONObject(trigger.toString())?.optBoolean("per_tool") ?: false).put("per_tool_label", "Per tool").put("reset", "Reset"))
        }
        return prefs
    }

    /** The icons (of the app's assets) of the commands and of bubbles whose item names none. */
    internal val COMMAND_ICONS = mapOf("open_document" to "folder-open", "close_document" to "close", "import_image" to "folder",
        "soft_proof_setup" to "eyedropper", "zoom_out" to "minus", "zoom_in" to "plus", "fit_view" to "view-more", "reset_rotation" to "reset",
        "add_layer" to "plus", "remove_layer" to "delete")
    private val BUBBLE_ICONS = mapOf("tool" to "pencil", "medium" to "fill", "layers" to "list-drag-handle", "history" to "go-previous", "color" to "eyedropper")

    /** The commands the navigator shows as buttons (config "navigator_commands"). */
    private val NAVIGATOR_COMMANDS = listOf("zoom_out", "zoom_in", "fit_view", "reset_rotation")

    /** The filter picker's categories (id and icon) and the one it starts on (state "filter_picker"). */
    internal val FILTER_CATEGORIES = listOf("color" to "color-swap", "blur" to "transparent", "sharpen" to "solid",
        "noise" to "grip", "distort" to "swap-orientation", "stylize" to "fill")

    /** The filters (id, category, icon) the picker offers. */
    internal val FILTERS = listOf(Triple("hue_saturation", "color", "color-swap"), Triple("curves", "color", "edit"),
        Triple("levels", "color", "view-more"), Triple("gaussian_blur", "blur", "transparent"), Triple("motion_blur", "blur", "go-next"),
        Triple("unsharp_mask", "sharpen", "solid"), Triple("add_noise", "noise", "grip"), Triple("ripple", "distort", "swap-orientation"),
        Triple("posterize", "stylize", "fill"))

    /**
     * The filter picker (the adjustments control's body): its categories, each with its label, the one chosen,
     * that category's filters (a tile each: label, icon, tooltip, no bundled preview; its action picks it) and
     * the filter picked.
     */
    internal fun filterPicker(engine: Engine): JSONObject = JSONObject().put("id", "adjustments").put("control", "adjustments")
        .put("category", engine.filterCategory).put("selected", engine.filter ?: JSONObject.NULL)
        .put("filter_categories", JSONArray(FILTER_CATEGORIES.map { (id, icon) -> JSONObject().put("id", id).put("label", words(id)).put("icon", icon) }))
        .put("filters", JSONArray(FILTERS.filter { it.second == engine.filterCategory }.map { (id, _, icon) ->
            JSONObject().put("id", id).put("label", words(id)).put("icon", icon).put("tooltip", words(id))
                .put("bundled_preview", false).put("animated", false)
                .put("action", JSONObject().put("type", "filter_picker").put("action", JSONObject().put("op", "filter").put("filter", id)))
        }))

    /** One settings group (modifier keys, pen buttons), kept in the settings the app stores. */
    private fun section(engine: Engine, name: String): JSONObject =
        engine.settings.optJSONObject(name) ?: JSONObject().also { engine.settings.put(name, it) }

    /** A modifier key's or pen button's settings in its section; the editors name a modifier key as {"key": name}. */
    private fun entry(engine: Engine, name: String, key: Any?): JSONObject =
        keyName(key).let { id -> section(engine, name).optJSONObject(id) ?: JSONObject().also { section(engine, name).put(id, it) } }

    private fun keyName(key: Any?): String = (key as? JSONObject)?.optString("key") ?: key?.toString() ?: ""

    /** The pen's buttons, as Android reports a stylus's barrel buttons (BUTTON_STYLUS_PRIMARY, BUTTON_STYLUS_SECONDARY). */
    private val PEN_BUTTONS = listOf("pen.primary", "pen.secondary")

    /** A request the app answers with documentComplete, shaped {"id", "kind": {"type", "request": {"type"}}}. */
    private fun request(engine: Engine, kind: String, type: String) {
        engine.requests.add(JSONObject().put("id", engine.nextRequest++)
            .put("kind", JSONObject().put("type", kind).put("request", JSONObject().put("type", type)
                // The file name a created document is offered under (CREATE_DOCUMENT's title): an export's type is the
                // recipe's format, chosen after this request (CanvasActionCoroutine 9), so its name is the title alone.
                .put("name", (engine.doc()?.title ?: "Untitled") + if (type == "export") "" else ".capy"))))
    }

    private fun newDrawing(engine: Engine, action: JSONObject) {
        val form = engine.newDrawing ?: JSONObject().put("width", 2048).put("height", 2048).put("resolution", 300.0).put("paper", -1)
        when (action.optString("op")) {
            "open" -> engine.newDrawing = form.put("screen", action.opt("screen")).put("untitled", action.optLong("untitled", engine.upcoming))
            "create" -> {
                val title = form.optString("title").takeIf { form.has("title") && !form.isNull("title") && it.isNotBlank() }
                val most = largestSide()
                val doc = engine.open(title, form.optInt("width", 2048).coerceIn(1, most), form.optInt("height", 2048).coerceIn(1, most))
                doc.paper = form.optInt("paper", -1)
                if (form.optBoolean("transparent")) doc.paper = 0
                form.optString("texture").takeIf { it.isNotEmpty() }?.let { doc.texture = it }
                engine.newDrawing = null
            }
            "cancel", "close" -> engine.newDrawing = null
            "preset", "size" -> { form.put("width", action.optInt("width", form.optInt("width"))).put("height", action.optInt("height", form.optInt("height"))); engine.newDrawing = form }
            "swap", "orientation" -> { val w = form.optInt("width"); form.put("width", form.optInt("height")).put("height", w); engine.newDrawing = form }
            "color" -> { form.put("paper", parseColor(action.opt("color"), form.optInt("paper", -1))); engine.newDrawing = form }
            "rename", "name" -> { form.put("title", action.optString("name", action.optString("text"))); engine.newDrawing = form }
            // A size typed in: the other side keeps the proportions while they are linked.
            "width", "height" -> {
                val side = action.optString("op"); val other = if (side == "width") "height" else "width"
                val most = largestSide()
                val value = Math.round(action.optDouble("value", form.optDouble(side))).toInt().coerceIn(1, most)
                if (form.optBoolean("linked", true) && form.optInt(side) > 0)
                    form.put(other, Math.round(value.toDouble() * form.optInt(other) / form.optInt(side)).toInt().coerceIn(1, most))
                form.put(side, value); engine.newDrawing = form
            }
            "linked" -> { form.put("linked", action.optBoolean("linked")); engine.newDrawing = form }
            "resolution" -> { form.put("resolution", action.optDouble("value", form.optDouble("resolution", 300.0)).coerceIn(30.0, 1200.0)); engine.newDrawing = form }
            "paper_relief" -> { form.put("relief_value", action.optDouble("value", 0.0)); engine.newDrawing = form }
            "preset_name", "search" -> { form.put(action.optString("op"), action.optString("text")); engine.newDrawing = form }
            "transparent" -> { form.put("transparent", action.optBoolean("transparent")); engine.newDrawing = form }
            "tab" -> { form.put("tab", action.optInt("index")); engine.newDrawing = form }
            // The drawers over the dialog (presets, paper, paper_color): the paper colour drawer starts from the paper.
            "open_drawer" -> {
                val drawer = action.optJSONObject("drawer") ?: JSONObject()
                form.put("drawer", drawer).put("drawer_color", form.optInt("paper", -1)); engine.newDrawing = form
            }
            "close_drawer", "use_preset" -> { form.remove("drawer"); engine.newDrawing = form }
            // The dialog's back: its drawer closes first, then the dialog.
            "back" -> engine.newDrawing = if (form.has("drawer")) form.also { it.remove("drawer") } else null
            // The paper drawer: a tile picked (by its id), then used: its texture for the drawing ("none": no texture).
            "pick_paper" -> { form.optJSONObject("drawer")?.put("selected", action.opt("id")); engine.newDrawing = form }
            "use_paper" -> {
                val id = form.optJSONObject("drawer")?.optString("selected") ?: ""
                engine.papers.firstOrNull { it.optString("id") == id }?.let { form.put("texture", it.optString("texture")) } ?: form.remove("texture")
                form.remove("drawer"); engine.newDrawing = form
            }
            "paper_color_value" -> { form.put("drawer_color", parseColor(action.opt("color"), form.optInt("drawer_color", -1))); engine.newDrawing = form }
            "use_paper_color" -> {
                form.put("paper", form.optInt("drawer_color", form.optInt("paper", -1))).put("transparent", false).remove("drawer"); engine.newDrawing = form
            }
            "add_paper_color" -> {
                val colors = form.optJSONArray("paper_colors") ?: JSONArray().also { form.put("paper_colors", it) }
                val color = form.optInt("drawer_color", form.optInt("paper", -1))
                if (color !in engine.paperColors(form)) colors.put(color)
                engine.newDrawing = form
            }
            // Only added colours can be removed (the index counts the built-in ones first).
            "remove_paper_color" -> {
                val added = action.optInt("index", -1) - (engine.paperColors(form).size - (form.optJSONArray("paper_colors")?.length() ?: 0))
                form.optJSONArray("paper_colors")?.takeIf { added in 0 until it.length() }?.remove(added); engine.newDrawing = form
            }
            // A preset picked by its place in the list shown (the presets drawer's, else all of them).
            "pick_preset" -> {
                engine.presetChoices(form).getOrNull(action.optInt("index", -1))?.let { (_, w, h) -> form.put("width", w).put("height", h) }
                engine.newDrawing = form
            }
            // The size in use saved as a preset under the name typed (else its size); a saved preset can be deleted.
            // A saved preset being renamed (its save footer open) takes the name typed instead.
            "save_preset" -> {
                val w = form.optInt("width", 2048); val h = form.optInt("height", 2048)
                val renamed = form.optJSONObject("save")?.optString("id")?.let { engine.savedPresets[it] }
                if (renamed != null) renamed.put("name", form.optString("preset_name").ifBlank { renamed.optString("name") })
                else engine.savedPresets["saved-${engine.id()}"] = JSONObject().put("name", form.optString("preset_name").ifBlank { "$w × $h" }).put("width", w).put("height", h)
                form.remove("preset_name"); form.remove("save"); engine.newDrawing = form
            }
            // A saved preset of the list shown opens the save footer under its name; cancelling closes it.
            "rename_preset" -> {
                engine.presetChoices(form).getOrNull(action.optInt("index", -1))?.first?.let { id -> engine.savedPresets[id]?.let { form.put("save", JSONObject().put("id", id).put("name", it.optString("name"))) } }
                engine.newDrawing = form
            }
            "cancel_save" -> { form.remove("save"); form.remove("preset_name"); engine.newDrawing = form }
            "delete_preset" -> {
                engine.presetChoices(form).getOrNull(action.optInt("index", -1))?.let { engine.savedPresets.remove(it.first) }
                engine.newDrawing = form
            }
            else -> { for (key in action.keys()) if (key != "op") form.put(key, action.get(key)); engine.newDrawing = form }
        }
    }

    private fun color(engine: Engine, action: JSONObject) {
        when (action.optString("op")) {
            "swap" -> { val c = engine.color; engine.color = engine.secondary; engine.secondary = c }
            "shape" -> engine.colorShape = action.optString("shape", engine.colorShape)
            // A tap on the colour panel's readout (HostAction 7) switches the form it gives the values in.
            "toggle_readout" -> engine.colorReadout = if (engine.colorReadout == "rgb") "hsv" else "rgb"
            "select", "set_slot" -> engine.colorSlot = action.optString("slot", engine.colorSlot)
            "hdr_intensity", "intensity", "set_slot_intensity" -> engine.intensity = action.optDouble("stops", action.optDouble("intensity", action.optDouble("value", 0.0)))
            "library" -> palette(engine, action.optJSONObject("action") ?: JSONObject())
            // A press on the colour panel's wheel (PickWheelAction: the part hit, the wheel's size and the point in it,
            // no colour): its ring, and its field as ColorWheelDraw draws it (a square reaching 0.8 of the radius from
            // the centre each way, for the square shape the one inscribed in that disc); the slot in use takes it.
            "pick_wheel" -> action.optJSONArray("point")?.let { p ->
                val r = action.optDouble("size", 0.0) / 2
                val half = r * 0.8 / if (engine.colorShape == "circle") 1.0 else Math.sqrt(2.0)
                val background = engine.colorSlot == "background"
                wheelColor(if (background) engine.secondary else engine.color, action.optString("part"), p.optDouble(0) - r, p.optDouble(1) - r, half, null)
                    ?.let { if (background) engine.secondary = it else engine.color = it }
            }
            else -> if (action.has("argb")) engine.color = action.optLong("argb").toInt()
                else if (action.has("color")) engine.color = parseColor(action.get("color"), engine.color)
        }
    }

    /** HSV (degrees, 0..1, 0..1) from ARGB, written into hsv. */
    internal fun toHsv(argb: Int, hsv: FloatArray) {
        val r = (argb shr 16 and 0xFF) / 255f; val g = (argb shr 8 and 0xFF) / 255f; val b = (argb and 0xFF) / 255f
        val max = maxOf(r, g, b); val d = max - minOf(r, g, b)
        hsv[0] = when { d == 0f -> 0f; max == r -> 60 * (((g - b) / d) % 6); max == g -> 60 * ((b - r) / d + 2); else -> 60 * ((r - g) / d + 4) }.let { if (it < 0) it + 360 else it }
        hsv[1] = if (max == 0f) 0f else d / max
        hsv[2] = max
    }

    private fun fromHsv(hsv: FloatArray): Int = fromHsv(0xFF, hsv)
    private fun fromHsv(alpha: Int, hsv: FloatArray): Int {
        val h = ((hsv[0] % 360) + 360) % 360 / 60; val c = hsv[2] * hsv[1]; val x = c * (1 - Math.abs(h % 2 - 1)); val m = hsv[2] - c
        val (r, g, b) = when (h.toInt()) { 0 -> Triple(c, x, 0f); 1 -> Triple(x, c, 0f); 2 -> Triple(0f, c, x); 3 -> Triple(0f, x, c); 4 -> Triple(x, 0f, c); else -> Triple(c, 0f, x) }
        return (alpha shl 24) or (((r + m) * 255 + 0.5f).toInt() shl 16) or (((g + m) * 255 + 0.5f).toInt() shl 8) or ((b + m) * 255 + 0.5f).toInt()
    }

    private fun rgba(argb: Int): JSONArray = JSONArray(listOf((argb shr 16 and 0xFF) / 255.0, (argb shr 8 and 0xFF) / 255.0, (argb and 0xFF) / 255.0, (argb ushr 24) / 255.0))

    private fun parseColor(value: Any?, fallback: Int): Int = when (value) {
        is Number -> value.toLong().toInt()
        is JSONArray -> android.graphics.Color.argb((value.optDouble(3, 1.0) * 255).toInt(), (value.optDouble(0) * 255).toInt(),
            (value.optDouble(1) * 255).toInt(), (value.optDouble(2) * 255).toInt())
        is String -> runCatching { android.graphics.Color.parseColor(value) }.getOrDefault(fallback)
        is JSONObject -> if (value.has("argb")) value.getLong("argb").toInt() else parseColor(value.opt("rgba") ?: value.opt("hex"), fallback)
        else -> fallback
    }

    /** A palette's swatch: the colour (its JSON, and again under "color"), its id and its name. */
    private fun swatchOf(engine: Engine, argb: Int, name: String): JSONObject =
        engine.colorJson(argb).put("id", engine.id()).put("name", name).put("color", engine.colorJson(argb))

    /** A swatch of the palettes (or a colour of the history) by its id. */
    private fun swatch(engine: Engine, id: Long): JSONObject? =
        engine.palettes.flatMap { it.colors }.firstOrNull { it.optLong("id", -1) == id } ?: engine.colorHistory.firstOrNull { it.optLong("id") == id }

    private fun palette(engine: Engine, action: JSONObject) {
        val id = action.optLong("palette", action.optLong("id", engine.currentPalette))
        val target = engine.palettes.firstOrNull { it.id == id }
        when (action.optString("op")) {
            // A swatch (or a colour of the history) used becomes the paint colour and goes to the history's
            // front; a palette used becomes the current one.
            "use" -> swatch(engine, id)?.let { used ->
                engine.color = parseColor(used.opt("color"), engine.color)
                engine.colorHistory.removeAll { parseColor(it.opt("color"), 0) == engine.color }
                engine.colorHistory.add(0, JSONObject().put("id", engine.id()).put("color", engine.colorJson(engine.color)))
                while (engine.colorHistory.size > 16) engine.colorHistory.removeAt(engine.colorHistory.size - 1)
            } ?: run { if (target != null) engine.currentPalette = id }
            "store" -> (target ?: Palette(engine.id(), "Palette ${engine.palettes.size + 1}").also { engine.palettes.add(it); engine.currentPalette = it.id })
                .colors.add(swatchOf(engine, parseColor(action.opt("color"), engine.color), action.optString("name")))
            // A swatch renamed by its id (else a palette).
            "rename" -> swatch(engine, id)?.put("name", action.optString("name")) ?: run { target?.name = action.optString("name") }
            // The current colour named: kept under that name in the current palette.
            "name_current" -> (engine.palettes.firstOrNull { it.id == engine.currentPalette }
                ?: Palette(engine.id(), "Palette ${engine.palettes.size + 1}").also { engine.palettes.add(it); engine.currentPalette = it.id })
                .colors.add(swatchOf(engine, parseColor(action.opt("color"), engine.color), action.optString("name")))
            "remove_palette" -> { engine.palettes.removeAll { it.id == id }; if (engine.currentPalette == id) engine.currentPalette = engine.palettes.firstOrNull()?.id ?: 0L }
            "remove_swatch" -> engine.palettes.forEach { p -> p.colors.removeAll { it.optLong("id", -1) == id } }
            "remove" -> target?.colors?.let { if (action.optInt("index", -1) in it.indices) it.removeAt(action.getInt("index")) }
            "create" -> Palette(engine.id(), action.optString("name", "Palette")).also { engine.palettes.add(it); engine.currentPalette = it.id }
            "import" -> Palette(engine.id(), action.optString("name", "Palette")).also { p ->
                val colors = action.optJSONArray("colors") ?: JSONArray()
                for (i in 0 until colors.length()) p.colors.add(swatchOf(engine, parseColor(colors.get(i), 0), ""))
                engine.palettes.add(p); engine.currentPalette = p.id
            }
        }
        engine.storePalettes()
    }

    // ---- documents and tabs ----

    @JvmStatic fun documentTabs(handle: Long, request: String): String {
        val engine = engine(handle)
        val op = obj(request)
        val id = op.optLong("id", engine.selected)
        val index = engine.docs.indexOfFirst { it.id == id }
        val order = engine.docs.map { it.id }
        when (op.optString("op")) {
            "view" -> return engine.tabs().toString()
            "select", "prepare" -> if (index >= 0) engine.selected = id
            // The drawing list's move earlier / later (Ctrl+Shift+arrow): the drawing takes its neighbour's place.
            "step" -> (index + if (op.optBoolean("forward", true)) 1 else -1).takeIf { index >= 0 && it in engine.docs.indices }
                ?.let { java.util.Collections.swap(engine.docs, index, it) }
            // The drawing beside the open one (the next with forward, else the one before), by id, which the page move
            // (MultiStepContinuation 4) switches to; none past either end.
            "adjacent" -> return engine.docs.getOrNull(if (index < 0) -1 else index + if (op.optBoolean("forward", true)) 1 else -1)
                ?.id?.toString() ?: "null"
            // A dragged drawing dropped at the point among the rows' bounds (hits): the drawing it lands before (the first
            // row whose middle lies past the point along the list; none at the end), attached while the point is on the rows.
            "drop" -> {
                val hits = op.optJSONArray("hits") ?: JSONArray()
                val point = op.optJSONArray("point") ?: return "null"
                val vertical = op.optBoolean("vertical")
                val rows = (0 until hits.length()).map { hits.getJSONObject(it) }.takeIf { it.isNotEmpty() } ?: return "null"
                fun JSONObject.edge(axis: String) = getJSONObject("bounds").optDouble(axis)
                fun JSONObject.size(axis: String) = getJSONObject("bounds").optDouble(if (axis == "x") "width" else "height")
                val along = if (vertical) "y" else "x"; val across = if (vertical) "x" else "y"
                val p = point.optDouble(if (vertical) 1 else 0); val q = point.optDouble(if (vertical) 0 else 1)
                val before = rows.firstOrNull { it.edge(along) + it.size(along) / 2 > p }?.getLong("id")
                val attached = rows.any { q >= it.edge(across) && q <= it.edge(across) + it.size(across) }
                    && p >= rows.first().edge(along) && p <= rows.last().edge(along) + rows.last().size(along)
                return JSONObject().put("attached", attached).put("before", before ?: JSONObject.NULL).toString()
            }
            "reorder" -> if (index >= 0 && op.optLong("before", -1) != id) {
                val doc = engine.docs.removeAt(index)
                val before = engine.docs.indexOfFirst { it.id == op.optLong("before", -1) }
                engine.docs.add(if (before < 0) engine.docs.size else before, doc)
            }
            "swap" -> {
                val other = engine.docs.indexOfFirst { it.id == op.optLong("with", -1) }
                if (index >= 0 && other >= 0) java.util.Collections.swap(engine.docs, index, other)
            }
            "remove", "finish" -> if (index >= 0 && (op.optString("op") == "remove" || op.optBoolean("close"))) engine.close(id)
            // The list's Undo order and Redo order: the order before its last reorder, step or swap, or the one undone (drawings opened since last).
            "history" -> (if (op.optBoolean("redo")) engine.orderRedo else engine.orderUndo).removeLastOrNull()?.let { back ->
                (if (op.optBoolean("redo")) engine.orderUndo else engine.orderRedo).add(order)
                engine.docs.sortBy { back.indexOf(it.id).let { i -> if (i < 0) Int.MAX_VALUE else i } }
            }
            "rename" -> engine.docs.getOrNull(index)?.title = op.optString("name")
            "ready" -> { engine.doc()?.closing = false; return JSONObject().put("approved", engine.docs.isNotEmpty()).toString() }
            "reset_close", "end_switch" -> engine.docs.forEach { it.closing = false }
        }
        if (op.optString("op") in listOf("step", "reorder", "swap") && engine.docs.map { it.id } != order) { engine.orderUndo.add(order); engine.orderRedo.clear() }
        engine.changed()
        return engine.tabs().toString()
    }

    private fun docTask(handle: Long, kind: String): Long {
        val engine = engine(handle)
        return put(Task(engine, kind, engine.doc()?.body() ?: JSONObject()))
    }
    @JvmStatic fun documentInfoTask(handle: Long): Long = docTask(handle, "info")
    /** The document a task carries, or an engine's current one. */
    private fun body(handle: Long): JSONObject = when (val o = handles[handle]) {
        is Task -> o.json.optJSONObject("document") ?: o.json
        is Engine -> o.doc()?.body() ?: JSONObject()
        else -> JSONObject()
    }
    @JvmStatic fun documentInfo(task: Long): String {
        val b = body(task)
        return JSONObject().put("title", b.optString("title")).put("width", b.optInt("width"))
            .put("height", b.optInt("height")).put("layers", b.optJSONArray("layers")?.length() ?: 0)
            .put("uri", b.opt("uri") ?: JSONObject.NULL).toString()
    }
    @JvmStatic fun documentStorageWait(handle: Long): Long = docTask(handle, "storage_wait")
    @JvmStatic fun documentStorageWaitWork(task: Long) { task(task).done = true }
    @JvmStatic fun documentStorageWaitFree(task: Long) { handles.remove(task) }
    @JvmStatic fun documentPrepareClose(handle: Long): Long {
        val engine = engine(handle)
        engine.doc()?.closing = true
        return docTask(handle, "close")
    }
    /** Closes the prepared drawing and answers the resume task of the drawing selected after it. */
    @JvmStatic fun documentCommitClose(handle: Long, task: Long): Long {
        val id = task(task).json.optLong("id", -1)
        engine(handle).close(id)
        handles.remove(task)
        return docTask(handle, "resume")
    }
    @JvmStatic fun documentReleasePreparedClose(handle: Long, task: Long) {
        engine(handle).docs.firstOrNull { it.id == task(task).json.optLong("id") }?.closing = false
        handles.remove(task)
    }
    @JvmStatic fun documentResume(handle: Long, task: Long) {
        val t = task(task)
        val engine = engine(handle)
        val doc = engine.docs.firstOrNull { it.id == t.json.optLong("id") } ?: return
        if (t.json.has("layers")) doc.load(t.json)
        engine.selected = doc.id; engine.changed()
    }
    @JvmStatic fun documentResumeWork(task: Long) { task(task).done = true }
    @JvmStatic fun documentResumeFree(task: Long) { handles.remove(task) }
    @JvmStatic fun documentComplete(handle: Long, id: Int, accepted: Boolean, result: String) {
        val engine = engine(handle)
        val request = engine.requests.firstOrNull { it.optInt("id") == id }
        engine.requests.remove(request)
        if (accepted && request != null) engine.docs.firstOrNull { it.id == request.optLong("document", -1) }?.saved = request.optLong("revision")
        val text = JSONTokener(result).nextValue()
        engine.ui.put("completed_request", JSONObject().put("id", id).put("accepted", accepted).put("result", text))
        // A request declined with a text (why an import, open or export failed) shows it as the engine's notice.
        if (!accepted && text is String && text.isNotBlank()) engine.declined = JSONObject().put("id", engine.id()).put("kind", "request_failed")
            .put("text", text).put("actions", JSONArray().put(JSONObject().put("id", "dismiss").put("label", "OK")))
        engine.changed()
    }

    // ---- UI descriptions ----

    @JvmStatic fun toolbarUi(request: String, locale: String): String {
        val message = obj(request)
        return when (message.optString("type")) {
            "slider_bookmark_value" -> {
                val values = message.optJSONArray("values") ?: JSONArray()
                if (values.length() == 0) message.optJSONObject("control")?.optDouble("value", 0.0)?.toString() ?: "0" else {
                    // The nearest bookmark to where the drag would land, with travel as its reach.
                    val control = message.optJSONObject("control") ?: JSONObject()
                    val min = control.optDouble("min", 0.0); val max = control.optDouble("max", 100.0)
                    val target = min + (max - min) * message.optDouble("position", 0.0).coerceIn(0.0, 1.0)
                    (0 until values.length()).map { values.getDouble(it) }.minByOrNull { Math.abs(it - target) }.toString()
                }
            }
            "slider_dragging" -> {
                val d = message.optJSONArray("delta") ?: JSONArray(listOf(0, 0))
                (message.optBoolean("moved") || Math.hypot(d.optDouble(0, 0.0), d.optDouble(1, 0.0)) > 4.0).toString()
            }
            "slider_stretch" -> {
                val track = message.optJSONObject("geometry")?.optJSONArray("track") ?: JSONArray(listOf(0, 1))
                val start = track.optDouble(0, 0.0); val end = track.optDouble(1, 1.0)
                val point = message.optJSONArray("point")?.optDouble(0, start) ?: start
                (if (end == start) 0.0 else (point - start) / (end - start)).toString()
            }
            else -> JSONObject().put("type", message.optString("type")).put("locale", locale).toString()
        }
    }

    @JvmStatic fun number(request: String, locale: String): String {
        val message = obj(request)
        val control = message.optJSONObject("control") ?: JSONObject()
        val range = control.optJSONObject("numeric") ?: control
        val min = range.optDouble("min", range.optDouble("soft_min", 0.0))
        val max = range.optDouble("max", range.optDouble("soft_max", 100.0))
        var value = message.optDouble("value", 0.0)
        val operation = message.optJSONObject("operation") ?: JSONObject()
        // A decimal is shown and read in the locale's form (its digits and decimal separator; "0,50" in German).
        val form = java.util.Locale.forLanguageTag(locale)
        val separator = java.text.DecimalFormatSymbols.getInstance(form).decimalSeparator
        when (operation.optString("type")) {
            "position" -> value = min + (max - min) * operation.optDouble("position", 0.0).coerceIn(0.0, 1.0)
            "expression" -> value = evaluate(operation.optString("text").map { if (it == separator) '.' else if (it.isDigit()) '0' + Character.digit(it, 10) else it }.joinToString("")) ?: value
            "step" -> value += control.optDouble("step", 1.0) * operation.optDouble("steps", 0.0)
        }
        value = value.coerceIn(min, max)
        val unit = range.optString("unit", "")
        // "edit" is the number as it is typed (no unit), "fill" the value's place in the range (0..1).
        val edit = if (value % 1.0 == 0.0) value.toLong().toString() else String.format(form, "%.2f", value)
        return JSONObject().put("value", value).put("text", edit + unit).put("edit", edit)
            .put("fill", if (max > min) (value - min) / (max - min) else 0.0).toString()
    }

    /** Reads a plain arithmetic expression: numbers, + - * / and brackets (a unit after it is dropped). */
    private fun evaluate(text: String): Double? {
        var pos = 0
        val s = text.filterNot { it.isWhitespace() }.trimEnd { !it.isDigit() && it != ')' && it != '.' }
        fun expr(): Double {
            fun atom(): Double {
                if (pos < s.length && s[pos] == '(') { pos++; val v = expr(); pos++; return v }
                if (pos < s.length && s[pos] == '-') { pos++; return -atom() }
                val start = pos
                while (pos < s.length && (s[pos].isDigit() || s[pos] == '.')) pos++
                return s.substring(start, pos).toDouble()
            }
            fun term(): Double { var v = atom(); while (pos < s.length && s[pos] in "*/") { v = if (s[pos++] == '*') v * atom() else v / atom() }; return v }
            var v = term()
            while (pos < s.length && s[pos] in "+-") { v = if (s[pos++] == '+') v + term() else v - term() }
            return v
        }
        return runCatching { expr().takeIf { pos == s.length && !it.isNaN() } }.getOrNull()
    }

    @JvmStatic fun nativeCaption(request: String, locale: String): String {
        val message = obj(request)
        val title = message.optString("title", message.optString("label", message.optString("shape")))
        return text(when (message.optString("type")) {
            "switch_workspace" -> "Switch to $title"
            "options_for" -> "Options for $title"
            "reorder" -> "Reorder $title"
            "color_shape" -> words(title)
            "modifier_hold" -> "Hold $title"
            else -> words(title)
        })
    }

    @JvmStatic fun workspaceNameError(name: String, locale: String): String =
        JSONObject().put("error", if (name.isBlank()) "Name the workspace" else JSONObject.NULL).toString()

    @JvmStatic fun dialogUi(request: String): String {
        val message = obj(request)
        val width = message.optDouble("width", message.optDouble("window", 360.0))
        val minimum = message.optJSONArray("minimum")
        val needed = if (minimum != null) (0 until minimum.length()).sumOf { minimum.getDouble(it) } + message.optDouble("gap", 0.0) * (minimum.length() - 1) else 0.0
        return when (message.optString("kind")) {
            "preferences_content_width" -> minOf(width, 640.0).coerceAtLeast(message.optDouble("minimum", 0.0)).toString()
            "floating_width" -> minOf(message.optDouble("window", 360.0) - 32.0, message.optDouble("natural", 360.0)).coerceAtLeast(0.0).toString()
            "new_drawing_layout" -> JSONObject().put("single_pane", width < 600).toString()
            // The preferences: two panes (pages beside the page) from 840 wide; one pane shows the page once one was asked for.
            "preferences_layout" -> JSONObject().put("single_pane", width < 840).put("subpage", message.optBoolean("page_requested")).toString()
            "color_editor_layout" -> JSONObject().put("split", width >= needed).put("compact_fields", width < 320).toString()
            "control", "panes_fit" -> (width >= needed).toString()
            "phone_window" -> message.optJSONArray("viewport")?.let { (it.getDouble(0) < 600).toString() } ?: "false"
            "alert_layout" -> JSONObject().put("width", minOf(message.optDouble("window", 560.0) - 48, 560.0).coerceAtLeast(280.0))
                .put("short", (message.optJSONArray("responses")?.length() ?: 0) <= 2).put("stacked", (message.optJSONArray("responses")?.length() ?: 0) > 2).toString()
            // The notice centred over its span (at most 440 wide, 12 margins), kept below a bar that reaches into it.
            "notice_above" -> {
                val notice = message.optJSONObject("notice") ?: JSONObject()
                val span = notice.optDouble("width", 360.0)
                val maxWidth = minOf(440.0, span - 24).coerceAtLeast(0.0)
                val bar = message.optJSONObject("bar")
                val y = maxOf(notice.optDouble("y", 0.0), bar?.let { it.optDouble("y", 0.0) + it.optDouble("height", 0.0) + 8 } ?: 0.0)
                JSONObject().put("max_width", maxWidth).put("x", notice.optDouble("x", 0.0) + (span - maxWidth) / 2).put("y", y).toString()
            }
            // A dialog's header: a subpage goes back (start) and has no confirm; the root closes and confirms (end "primary").
            "header" -> JSONObject().put("modal", !message.optBoolean("subpage")).put("title", message.optJSONObject("intent")?.optString("title") ?: "")
                .put("start", if (message.optBoolean("subpage")) "back" else "close").put("end", if (message.optBoolean("subpage")) JSONObject.NULL else "primary")
                .put("can_export", true).put("choose_file", "Choose file").toString()
            "escape" -> JSONObject.quote(if (message.optBoolean("search_has_text")) "clear_search" else if (message.optBoolean("subpage")) "back" else "dismiss")
            "proof" -> "false"
            else -> JSONObject().put("kind", message.optString("kind")).toString()
        }
    }

    /** A drawer's frame: its rectangle eased from "from" to "to" by progress, and the sizes of what it measures. */
    @JvmStatic fun drawerFrame(request: String): String {
        val message = obj(request)
        val progress = message.optDouble("progress", 1.0)
        fun rect(o: JSONObject?): JSONObject = (o?.optJSONObject("bounds") ?: o?.optJSONObject("anchor") ?: o ?: JSONObject())
        fun mix(key: String, from: JSONObject, to: JSONObject) = from.optDouble(key, to.optDouble(key, 0.0)) * (1 - progress) + to.optDouble(key, 0.0) * progress
        val to = message.optJSONObject("to") ?: message.optJSONObject("measure")
        val from = rect(message.optJSONObject("from") ?: to)
        val target = rect(to)
        val bounds = JSONObject()
        for (key in listOf("x", "y", "width", "height")) bounds.put(key, mix(key, from, target))
        val anchor = to?.optJSONObject("anchor") ?: JSONObject(bounds.toString())
        val layer = message.optJSONObject("layer")
        val sizes = JSONObject()
        if (layer != null) {
            val measurement = layer.optJSONObject("measurement") ?: JSONObject()
            val rows = layer.optInt("rows", 0)
            val unit = measurement.optDouble("unit_height", 0.0)
            val height = minOf(measurement.optDouble("fixed_height", 0.0) + rows * unit, layer.optDouble("viewport_height", 1e9) * 0.6)
            sizes.put("rows", rows).put("row_height", unit).put("height", height).put("properties_height", layer.optDouble("properties_height", 0.0))
        }
        val heights = message.optJSONArray("heights")
        if (heights != null) sizes.put("heights", heights).put("height", (0 until heights.length()).sumOf { heights.getDouble(it) })
        val placement = JSONObject(bounds.toString()).put("bounds", bounds).put("anchor", anchor)
            .put("direction", to?.optString("direction", "down") ?: "down").put("progress", progress)
            .put("closing", message.optBoolean("closing")).put("clip", message.optBoolean("clip_contents"))
            .put("columns", to?.optJSONArray("columns") ?: to?.optJSONObject("placement")?.optJSONArray("columns") ?: JSONArray())
            .put("tab_presentations", to?.optJSONArray("tab_presentations") ?: to?.optJSONObject("placement")?.optJSONArray("tab_presentations") ?: JSONArray())
        return JSONObject().put("sizes", sizes).put("placement", placement)
            .put("connection", if (progress > 0.0 && to?.has("bar") == true) JSONObject().put("bar", to.get("bar")) else JSONObject.NULL)
            .put("color_fit", message.optJSONObject("color")?.let { JSONObject().put("width", bounds.optDouble("width")).put("hdr", it.optBoolean("hdr")) } ?: JSONObject.NULL)
            .toString()
    }

    @JvmStatic fun bubbleUi(request: String): String {
        val message = obj(request)
        return when (message.optString("type")) {
            // A closed ring of arcs (centre, radius, start and sweep in radians) around a swatch of that size.
            "color_outline" -> {
                val size = message.optDouble("size", 0.0); val outset = message.optDouble("outset", 0.0)
                JSONArray(listOf(JSONObject().put("center", JSONArray(listOf(size / 2, size / 2))).put("radius", size / 2 + outset)
                    .put("start", 0.0).put("sweep", 2 * Math.PI))).toString()
            }
            // [padding, [width, height]] of a count badge around text of the given size.
            "count_badge" -> {
                val text = message.optJSONArray("text") ?: JSONArray(listOf(0, 0))
                val h = maxOf(22.0, text.optDouble(1, 0.0))
                JSONArray(listOf(JSONArray(listOf(8, 2)), JSONArray(listOf(maxOf(h, text.optDouble(0, 0.0) + 16), h)))).toString()
            }
            // A pinched colour bubble's new size: its size scaled by the pinch, within 40 and 240 (as a resize keeps it).
            "pinched_size" -> (message.optDouble("size", 0.0) * message.optDouble("scale", 1.0)).coerceIn(40.0, 240.0).toString()
            // A wheel drag (the point from the bubble's centre) turns into a drag of the colour out of the
            // bubble once it leaves the bubble.
            "color_drag_out" -> (message.optJSONArray("point")?.let { Math.hypot(it.optDouble(0), it.optDouble(1)) > message.optDouble("size", 0.0) / 2 } ?: false).toString()
            // A point on a bubble (from its centre) within its radius hits it; on a history bubble, the half it is in.
            "hit" -> {
                val view = message.optJSONObject("view") ?: JSONObject()
                val p = message.optJSONArray("point") ?: JSONArray(listOf(-1, -1))
                if (view.has("diameter")) {
                    if (Math.hypot(p.optDouble(0), p.optDouble(1)) > view.optDouble("diameter") / 2) return "null"
                    // A colour bubble's face is its colour wheel (14 less across than the bubble).
                    if (view.optString("kind") == "color" && Math.hypot(p.optDouble(0), p.optDouble(1)) <= (view.optDouble("diameter") - 14) / 2) return "\"wheel\""
                    val hit = JSONObject().put("part", "body").put("id", view.opt("id") ?: JSONObject.NULL)
                    if (view.optString("kind") == "history") hit.put("half", if (p.optDouble(0) >= 0) 1 else 0)
                    return hit.toString()
                }
                val w = view.optDouble("width", view.optJSONArray("size")?.optDouble(0, 0.0) ?: 0.0)
                val h = view.optDouble("height", view.optJSONArray("size")?.optDouble(1, 0.0) ?: 0.0)
                val inside = p.optDouble(0) in 0.0..w && p.optDouble(1) in 0.0..h
                if (inside) JSONObject().put("part", "body").put("id", view.opt("id") ?: JSONObject.NULL).toString() else "null"
            }
            else -> JSONObject(message.toString()).toString()
        }
    }

    @JvmStatic fun phoneUi(request: String): String {
        val message = obj(request)
        return when (message.optString("kind")) {
            "menu_width" -> maxOf(message.optDouble("minimum", 0.0), minOf(message.optDouble("natural", 280.0), 360.0)).toString()
            "menu_placement" -> {
                val viewport = message.optJSONArray("viewport") ?: JSONArray(listOf(360, 640))
                val w = message.optDouble("width", 280.0); val h = minOf(message.optDouble("height", 0.0), viewport.optDouble(1, 640.0) - 32)
                JSONObject().put("x", ((viewport.optDouble(0, 360.0) - w) / 2).coerceAtLeast(0.0)).put("y", (viewport.optDouble(1, 640.0) - h - 16).coerceAtLeast(0.0))
                    .put("width", w).put("height", h).put("direction", "up").put("row_height", message.opt("row_height")).toString()
            }
            "bar_step" -> {
                val input = message.optJSONObject("input") ?: JSONObject()
                val contact = JSONObject((message.optJSONObject("contact") ?: JSONObject()).toString())
                for (key in input.keys()) contact.put(key, input.get(key))
                JSONObject().put("contact", contact).put("reply", JSONObject().put("handled", true).put("phase", input.opt("phase") ?: JSONObject.NULL)).toString()
            }
            // A menu's input: the contact kept as for bar_step; a release is accepted when it ends inside the entry it began on.
            // A swipe past the slop toward the reading start (right, or left with rtl) on a menu that can go back is a "back"
            // swipe whose progress is its share of the width ("pending" before the slop, "none" otherwise); its end settles
            // with the phone menu's back action on the route when the swipe went past half the width, else with none.
            "menu_input" -> {
                val input = message.optJSONObject("input") ?: JSONObject()
                val contact = JSONObject((message.optJSONObject("contact") ?: JSONObject()).toString()).put("route", message.opt("route") ?: JSONObject.NULL)
                val reply = JSONObject().put("accepted", input.optString("kind") != "release" || input.optBoolean("inside"))
                when (input.optString("kind")) {
                    "begin_swipe" -> contact.put("swipe_progress", 0.0)
                    "swipe" -> {
                        val delta = input.optJSONArray("delta") ?: JSONArray(listOf(0, 0))
                        val dx = delta.optDouble(0, 0.0) * (if (input.optBoolean("rtl")) -1 else 1); val dy = delta.optDouble(1, 0.0)
                        val kind = when {
                            !input.optBoolean("past_slop") -> "pending"
                            message.optBoolean("can_back") && dx > 0 && dx > Math.abs(dy) -> "back"
                            else -> "none"
                        }
                        val progress = if (kind == "back") (dx / input.optDouble("width", 1.0).coerceAtLeast(1.0)).coerceIn(0.0, 1.0) else 0.0
                        contact.put("swipe_progress", progress)
                        reply.put("swipe", JSONObject().put("kind", kind).put("progress", progress))
                    }
                    "end_swipe" -> {
                        val swiped = contact.optDouble("swipe_progress", 0.0); val back = swiped >= 0.5
                        val action = if (back) JSONObject().put("type", "phone").put("action", JSONObject().put("kind", "menu_back").put("route", message.opt("route") ?: JSONObject.NULL)) else JSONObject.NULL
                        contact.remove("swipe_progress")
                        // The settle runs 250 ms over the whole width, for the share of it left to go.
                        reply.put("settle", JSONObject().put("action", action).put("duration_ms", ((if (back) 1 - swiped else swiped) * 250).toLong()))
                    }
                }
                JSONObject().put("contact", contact).put("reply", reply).toString()
            }
            "bar_valid" -> (message.optJSONObject("layout")?.has("capy_target") ?: false).toString()
            else -> JSONObject(message.toString()).put("compact", message.optDouble("width", 0.0) < 600).toString()
        }
    }

    // ---- colour ----

    /** The colour editor's form that names the engine handle instead of the locale. */
    @JvmStatic fun colorUi(request: String, handle: Long): String = colorUi(request, "")

    @JvmStatic fun colorUi(request: String, locale: String): String {
        val message = obj(request)
        val size = message.optDouble("size", 1.0)
        return when {
            message.optString("type") == "arc" && message.has("point") -> {
                val p = message.getJSONArray("point")
                val dx = p.getDouble(0) - size / 2; val dy = p.getDouble(1) - size / 2
                val r = Math.hypot(dx, dy)
                // The fraction along the arc as "arc" below lays it out: 0 at 135 degrees, 1 after a 270-degree sweep.
                val along = ((Math.atan2(dy, dx) - 0.75 * Math.PI) % (2 * Math.PI) + 2 * Math.PI) % (2 * Math.PI) / (1.5 * Math.PI)
                JSONObject().put("hit", r in size * 0.40..size * 0.5).put("fraction", along.coerceIn(0.0, 1.0)).toString()
            }
            message.optString("type") == "intensity_caption" -> {
                // One [x, y, degrees] per character, laid along the top of the arc.
                val advances = message.optJSONArray("advances") ?: JSONArray()
                val radius = size * 0.45
                var along = -(0 until advances.length()).sumOf { advances.getDouble(it) } / 2
                JSONArray((0 until advances.length()).map { i ->
                    val angle = -Math.PI / 2 + (along + advances.getDouble(i) / 2) / radius; along += advances.getDouble(i)
                    JSONArray(listOf(size / 2 + Math.cos(angle) * radius, size / 2 + Math.sin(angle) * radius, Math.toDegrees(angle) + 90))
                }).toString()
            }
            message.optString("type") == "arc" -> {
                // The intensity arc: a polyline over the lower three quarters of a circle, the marker at fraction.
                val radius = size * 0.42
                fun at(f: Double) = (0.75 * Math.PI + f * 1.5 * Math.PI).let { JSONArray(listOf(size / 2 + Math.cos(it) * radius, size / 2 + Math.sin(it) * radius)) }
                JSONObject().put("geometry", JSONObject().put("width", size * 0.06).put("marker_radius", size * 0.05).put("radius", radius))
                    .put("path", JSONArray((0..32).map { at(it / 32.0) })).put("point", at(message.optDouble("fraction", 0.0).coerceIn(0.0, 1.0))).toString()
            }
            message.optString("type") == "preview" -> JSONArray((0 until (message.optJSONArray("colors")?.length() ?: 0)).map { i ->
                val c = parseColor(message.getJSONArray("colors").get(i), 0)
                JSONObject().put("argb", c.toLong() and 0xFFFFFFFFL).put("hex", String.format("#%06X", c and 0xFFFFFF))
            }).toString()
            message.has("editor") || message.has("action") -> editColor(message)
            // The colour field fitted to the width and to the height left beside the fixed parts (no height: the width alone).
            message.optString("type") == "fit_layout" -> {
                val fixed = message.optDouble("fixed_height", 0.0)
                val room = if (message.isNull("height")) Double.MAX_VALUE else message.optDouble("height", Double.MAX_VALUE) - fixed
                val side = minOf(message.optDouble("width", 0.0), room).coerceAtLeast(0.0)
                // The panel's parts placed in the side x side square (each [x, y, width, height]): the wheel on top, the
                // paint swatches and their swap under it on the left, the shape buttons and the edit button on the right.
                fun box(x: Double, y: Double, w: Double, h: Double) = JSONArray(listOf(x * side, y * side, w * side, h * side))
                JSONObject().put("size", side).put("natural_height", side + fixed).put("hdr", message.optBoolean("hdr"))
                    .put("height", side).put("wheel", box(0.15, 0.0, 0.7, 0.7)).put("readout", box(0.4, 0.25, 0.2, 0.2))
                    .put("background", box(0.1, 0.82, 0.14, 0.14)).put("foreground", box(0.02, 0.74, 0.14, 0.14))
                    .put("transparent", box(0.02, 0.9, 0.07, 0.07)).put("swap", box(0.2, 0.74, 0.08, 0.08))
                    .put("shapes", JSONArray(listOf(box(0.72, 0.74, 0.12, 0.12), box(0.86, 0.74, 0.12, 0.12))))
                    .put("shape_rotations", JSONArray(listOf(0.0, 0.0)))
                    .put("edit", box(0.86, 0.88, 0.12, 0.12)).put("readout_radius", 0.35 * side)
                    .put("intensity_caption", JSONObject().put("font_size", 11)).toString()
            }
            message.optString("type") == "print_proof" -> JSONObject().put("settings", message.opt("settings")).put("ready", true).toString()
            else -> {
                val w = message.optJSONArray("size")?.optInt(0, 1) ?: maxOf(1, message.optDouble("fixed_height", 1.0).toInt().coerceAtMost(64))
                val h = message.optJSONArray("size")?.optInt(1, 1) ?: 1
                val argb = parseColor(message.opt("color"), 0xFF000000.toInt()).toLong() and 0xFFFFFFFFL
                JSONObject().put("size", JSONArray(listOf(w, h))).put("argb", JSONArray(List(w * h) { argb })).put("hdr", message.optBoolean("hdr")).toString()
            }
        }
    }

    /** The colour editor: keeps its state in "editor", applies the action, and shows it in "view". */
    private fun editColor(message: JSONObject): String {
        val editor = message.optJSONObject("editor") ?: JSONObject().put("argb", 0xFF000000L).put("shape", "circle").put("form", "rgb")
        val action = message.optJSONObject("action")
        var argb = editor.optLong("argb", 0xFF000000L).toInt()
        val hsv = FloatArray(3).also { toHsv(argb, it) }
        var error: Any = JSONObject.NULL
        fun channel(name: String, text: String) {
            val v = text.trim().trimEnd('%', '°').toDoubleOrNull() ?: run { error = "Not a number: $text"; return }
            when (name) {
                "r" -> argb = argb and 0xFF00FFFF.toInt() or (v.toInt().coerceIn(0, 255) shl 16)
                "g" -> argb = argb and 0xFFFF00FF.toInt() or (v.toInt().coerceIn(0, 255) shl 8)
                "b" -> argb = argb and 0xFFFFFF00.toInt() or v.toInt().coerceIn(0, 255)
                "a" -> argb = argb and 0x00FFFFFF or ((v * 2.55).toInt().coerceIn(0, 255) shl 24)
                "h", "s", "v" -> {
                    when (name) { "h" -> hsv[0] = (v % 360).toFloat(); "s" -> hsv[1] = (v / 100).toFloat().coerceIn(0f, 1f); else -> hsv[2] = (v / 100).toFloat().coerceIn(0f, 1f) }
                    argb = fromHsv(argb ushr 24, hsv)
                }
                "ev" -> editor.put("intensity", v)
            }
        }
        when (val op = action?.optString("op")) {
            "color", "pick_wheel" -> argb = parseColor(action.opt("color"), argb)
            "wheel" -> action.optJSONObject("action")?.let { w ->
                w.optJSONArray("point")?.let { p -> hsv[0] = (((Math.atan2(p.optDouble(1), p.optDouble(0)) / (2 * Math.PI)) + 1.0) % 1.0 * 360).toFloat() }
                argb = fromHsv(argb ushr 24, hsv)
            }
            "text" -> {
                val name = action.optString("name", "hex")
                if (name == "hex") runCatching { android.graphics.Color.parseColor("#" + action.optString("text").trim().removePrefix("#")) }
                    .onSuccess { argb = it or (argb and 0xFF000000.toInt()) }.onFailure { error = "Not a colour: ${action.optString("text")}" }
                else channel(name, action.optString("text"))
            }
            "intensity" -> channel("ev", action.optString("text"))
            // A value row's field typed in (RowChangeHandler 2): the row and the place in it, as the view lists them, name the channel.
            "value" -> (if (editor.optString("form", "rgb") == "hsv") listOf("h", "s", "v") else listOf("r", "g", "b"))
                .getOrNull(action.optInt("index", -1))?.takeIf { action.optInt("row", -1) == 0 }?.let { channel(it, action.optString("text")) }
            "scrub" -> editor.put("intensity", editor.optDouble("intensity", 0.0) + action.optDouble("pixels", 0.0) * action.optDouble("speed", 1.0) / 100)
            "end_scrub" -> if (action.optBoolean("cancel")) editor.put("intensity", editor.optDouble("scrub_start", 0.0))
            "form" -> editor.put("form", action.optString("form", "rgb"))
            "shape" -> editor.put("shape", action.optString("shape"))
            "toggle_readout" -> editor.put("readout", !editor.optBoolean("readout"))
            "revert" -> argb = editor.optLong("original", argb.toLong()).toInt()
            "hdr_intensity" -> editor.put("intensity", action.optDouble("stops", action.optDouble("intensity", 0.0)))
            "set_slot" -> editor.put("slot", action.optString("slot"))
            "search" -> editor.put("search", action.optString("text"))
            null -> {}
            else -> editor.put(op, action.opt("value") ?: true)
        }
        if (!editor.has("original")) editor.put("original", argb.toLong() and 0xFFFFFFFFL)
        if (!editor.has("scrub_start")) editor.put("scrub_start", editor.optDouble("intensity", 0.0))
        editor.put("argb", argb.toLong() and 0xFFFFFFFFL)
        toHsv(argb, hsv)
        fun value(name: String, text: String) = JSONObject().put("name", name).put("text", text).put("edit", text)
        val rgbValues = listOf(value("r", "${argb shr 16 and 0xFF}"), value("g", "${argb shr 8 and 0xFF}"), value("b", "${argb and 0xFF}"))
        val hsvValues = listOf(value("h", "${hsv[0].toInt()}°"), value("s", "${(hsv[1] * 100).toInt()}%"), value("v", "${(hsv[2] * 100).toInt()}%"))
        val form = editor.optString("form", "rgb")
        val forms = JSONArray(listOf(JSONObject().put("label", "RGB").put("form", "rgb"), JSONObject().put("label", "HSV").put("form", "hsv")))
        val row = JSONObject().put("label", if (form == "hsv") "HSV" else "RGB").put("forms", forms)
            .put("values", JSONArray(if (form == "hsv") hsvValues else rgbValues))
        val hex = String.format("%06X", argb and 0xFFFFFF)
        val view = JSONObject().put("hex", hex).put("hex_note", JSONObject.NULL).put("rows", JSONArray(listOf(row)))
            .put("color", rgba(argb)).put("argb", argb.toLong() and 0xFFFFFFFFL).put("shape", editor.optString("shape", "circle"))
            .put("readout", editor.optBoolean("readout")).put("display_space", message.optString("display_space", "Srgb"))
            .put("intensity", if (editor.has("intensity") || message.optJSONObject("rendition")?.optBoolean("hdr") == true)
                value("ev", String.format(java.util.Locale.ROOT, "%+.2f EV", editor.optDouble("intensity", 0.0))) else JSONObject.NULL)
        return JSONObject().put("editor", editor).put("view", view).put("error", error).toString()
    }

    @JvmStatic fun colorWheelHit(request: String): String {
        val message = obj(request)
        val p = message.optJSONArray("point") ?: return "null"
        val size = message.optDouble("size", message.optDouble("radius", 1.0) * 2)
        val r = Math.hypot(p.getDouble(0) - size / 2, p.getDouble(1) - size / 2) / (size / 2)
        return when {
            r > 1.0 -> "null"
            r > 0.8 -> "\"ring\""
            else -> "\"field\""
        }
    }

    @JvmStatic fun colorHueStops(shape: String, rgbSpace: String): String =
        JSONArray((0..6).map { i -> val c = fromHsv(floatArrayOf(i * 60f % 360f, 1f, 1f))
            JSONObject().put("offset", i / 6.0).put("color", rgba(c)) }).toString()

    @JvmStatic fun colorFieldPixels(size: Int, fixedValue: Float, channel: String, colorSpace: String): IntArray =
        IntArray(size * size) { i ->
            val x = (i % size) / maxOf(1f, size - 1f); val y = (i / size) / maxOf(1f, size - 1f)
            when (channel) {
                "saturation" -> fromHsv(floatArrayOf(x * 360f, fixedValue.coerceIn(0f, 1f), 1f - y))
                "value" -> fromHsv(floatArrayOf(x * 360f, 1f - y, fixedValue.coerceIn(0f, 1f)))
                else -> fromHsv(floatArrayOf(fixedValue % 360f, x, 1f - y))
            }
        }
    @JvmStatic fun colorFieldMapped(size: Int, source: String?, profile: String): IntArray = colorFieldPixels(size, 0f, "hue", profile)

    @JvmStatic fun colorTask(handle: Long, mode: Int, capture: Long): Long = put(Task(engine(handle), "color", JSONObject().put("mode", mode).put("argb", engine(handle).color)))
    @JvmStatic fun colorWork(task: Long, choice: String, copy: Boolean): String {
        val t = task(task); t.done = true
        return JSONObject().put("choice", choice).put("copy", copy).put("color", t.engine?.colorJson(t.json.optInt("argb")) ?: JSONObject.NULL).toString()
    }
    @JvmStatic fun colorPreview(task: Long, retained: Boolean): ByteArray = swatchPng(task(task).json.optInt("argb"))
    @JvmStatic fun colorAdopt(handle: Long, task: Long) {
        val t = handles.remove(task) as? Task ?: return
        engine(handle).apply { color = t.json.optInt("argb", color); changed() }
    }
    @JvmStatic fun colorFree(task: Long) { handles.remove(task) }
    @JvmStatic fun colorCopyTask(handle: Long, pending: Long): Long = put(Task(engine(handle), "color_copy", JSONObject().put("argb", engine(handle).color)))
    @JvmStatic fun colorCopyPrepare(task: Long, pending: Long) { task(task).done = true }
    @JvmStatic fun colorCopyReady(handle: Long, task: Long, pending: Long): Boolean = (handles[task] as? Task)?.done ?: false
    @JvmStatic fun colorCopyAdopt(handle: Long, task: Long, pending: Long) {
        val t = handles.remove(task) as? Task ?: return
        engine(handle).apply { secondary = color; color = t.json.optInt("argb", color); changed() }
    }

    private fun swatchPng(argb: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(argb)
        return java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    // ---- sources (reference images), clips, captures ----

    @JvmStatic fun sourceTask(handle: Long, mode: Int, capture: Long): Long = put(Task(engine(handle), "source", JSONObject().put("mode", mode).put("argb", engine(handle).color)))
    @JvmStatic fun sourceWork(task: Long, choice: String) { task(task).apply { json.put("choice", choice); done = true } }
    @JvmStatic fun sourcePreview(task: Long, retained: Boolean): ByteArray = swatchPng(task(task).json.optInt("argb"))
    @JvmStatic fun sourcePrepareComparison(handle: Long, task: Long) { (handles[task] as? Task)?.json?.put("compare", true) }
    /**
     * The comparison of a source with the drawing, as the preview reads it: no colour conversion is made
     * here, so no channel is clipped, and the source's profile is the one its task was given (none).
     */
    @JvmStatic fun sourceCompare(task: Long): String = task(task).json.let { t ->
        JSONObject().put("compare", t.optBoolean("compare")).put("clipped_channels", 0L).put("source_profile_name", t.opt("profile") ?: JSONObject.NULL).toString()
    }
    @JvmStatic fun sourceAdopt(handle: Long, task: Long) {
        val t = handles.remove(task) as? Task ?: return
        engine(handle).ui.put("source", t.json)
    }
    @JvmStatic fun sourceFree(task: Long) { handles.remove(task) }

    @JvmStatic fun captureControl(): Long = put(Task(null, "capture"))
    @JvmStatic fun captureCancel(capture: Long) { (handles[capture] as? Task)?.json?.put("cancelled", true) }
    @JvmStatic fun captureFree(capture: Long) { handles.remove(capture) }

    @JvmStatic fun clipNonce(handle: Long): Long = engine(handle).revision
    @JvmStatic fun clipAdopt(handle: Long, format: Int, clip: Long, task: Long) {
        val t = handles.remove(clip) as? Task ?: return
        val doc = engine(handle).doc() ?: return
        doc.change { addLayer(t.name ?: "Pasted").image = t.bytes }
        handles.remove(task)
    }
    @JvmStatic fun clipFree(clip: Long) { handles.remove(clip) }
    @JvmStatic fun clipTaskFree(task: Long) { handles.remove(task) }

    // ---- image import ----

    @JvmStatic fun importSource(header: ByteArray): String {
        fun starts(vararg magic: Int) = header.size >= magic.size && magic.indices.all { header[it].toInt() and 0xFF == magic[it] }
        val image = starts(0x89, 0x50, 0x4E, 0x47) || starts(0xFF, 0xD8, 0xFF) || starts(0x47, 0x49, 0x46) ||
            starts(0x42, 0x4D) || (starts(0x52, 0x49, 0x46, 0x46) && header.size >= 12 && String(header, 8, 4) == "WEBP")
        return if (image) "\"Master\"" else "null"
    }

    /** The import's context; a placement ({target layer, position above|below}) is kept for the next adopted image. */
    @JvmStatic fun imageImportContext(handle: Long, source: String, options: String): String {
        val placement = JSONTokener(options).nextValue()
        engine(handle).ui.put("import_placement", placement)
        return JSONObject().put("source", JSONTokener(source).nextValue()).put("options", placement)
            .put("document", engine(handle).doc()?.id ?: JSONObject.NULL).toString()
    }

    @JvmStatic fun imageImportTask(handle: Long, mode: Int, name: String?, epochNs: Long, root: String): Long =
        put(Task(engine(handle), "image_import", JSONObject().put("mode", mode).put("name", name ?: "Image").put("root", root)))

    @JvmStatic fun imageImportRead(task: Long, fd: Int, name: String) {
        val t = task(task)
        val bytes = readFd(fd)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        require(bounds.outWidth > 0 && bounds.outHeight > 0) { "$name can't be placed: it is no image" }
        val most = largestSide()
        require(bounds.outWidth.toLong() * bounds.outHeight <= most.toLong() * most) { "$name can't be placed: it has more pixels than $most × $most" }
        t.bytes = bytes; t.name = name; t.images.add(name to bytes)
        t.json.put("width", bounds.outWidth).put("height", bounds.outHeight).put("profile", JSONObject.NULL)
    }

    @JvmStatic fun imageImportProfilePrompt(task: Long): String = "null"
    @JvmStatic fun imageImportAssumeProfile(task: Long, profile: String) { task(task).json.put("profile", obj(profile)) }
    /** The images are read: the import is prepared for its park and commit. */
    @JvmStatic fun imageImportPrepare(task: Long) { task(task).done = true }
    @JvmStatic fun imageImportParkReady(handle: Long, task: Long): Boolean = (handles[task] as? Task)?.let { it.done && it.bytes != null } ?: false
    @JvmStatic fun imageImportFree(task: Long) { handles.remove(task) }

    @JvmStatic fun imageImportAdopt(handle: Long, task: Long) {
        val t = handles.remove(task) as? Task ?: return
        val engine = engine(handle)
        if (t.images.isEmpty()) return
        val doc = engine.doc() ?: engine.open(t.name, maxOf(1, t.json.optInt("width", 1)), maxOf(1, t.json.optInt("height", 1)))
        val placement = engine.ui.remove("import_placement") as? JSONObject
        doc.change {
            for ((name, bytes) in t.images) {
                val layer = addLayer(name).also { it.image = bytes }
                // Dropped at a layer boundary: above (after, in stacking order) or below the target layer.
                val target = layers.indexOfFirst { it.id == placement?.optLong("target", -1) }
                if (target >= 0) { layers.remove(layer); layers.add(if (placement?.optString("position") == "above") target + 1 else target, layer) }
            }
        }
        // The request the import was made for (its mode is the request's id) is answered by the images' adoption.
        engine.requests.firstOrNull { it.optInt("id") == t.json.optInt("mode", -1) }?.let { documentComplete(handle, it.optInt("id"), true, "null") }
        engine.changed()
    }

    // ---- projects, export, packages ----

    /** The open export dialogs, by canvas handle and dialog index: {"page", "options", "presets", "capabilities"}. */
    private val exportDialogs = ConcurrentHashMap<String, JSONObject>()

    /**
     * The export dialog's commands: begin (the stored presets file and the app's capabilities in),
     * events (an option {"type": name, "value"|"enabled"|…} set in the options, a preset chosen, back),
     * the recipe (the options the export runs with), preset writes (save, update, remove, reset of the
     * preset named in the options) and the print profile with its channels. Answers the dialog
     * {"dialog": {"id", "page"}, "can_export", "options", "conversion_options", "preset_names"} unless asked for a part.
     */
    private fun exportDialog(handle: Long, message: JSONObject): String {
        val key = "$handle:${message.optInt("dialog")}"
        val dialog = exportDialogs.getOrPut(key) {
            JSONObject().put("page", "root").put("presets", JSONArray()).put("capabilities", JSONObject())
                .put("options", JSONObject().put("format", "Png").put("depth", 8).put("ppi", 300).put("intent", "perceptual")
                    .put("profile", "sRGB").put("dither", false).put("flatten", true).put("fit", false).put("enlarge", false)
                    .put("remove_location", true).put("quality", 90).put("bounds", JSONArray(listOf(0, 0))).put("clip_hdr_range", false)
                    .put("output", "display").put("background", "white").put("resolution", 300).put("rendition", "sdr"))
        }
        val options = dialog.getJSONObject("options")
        val presets = dialog.getJSONArray("presets")
        when (message.optString("type")) {
            "begin_export_dialog" -> {
                val bytes = message.optJSONArray("presets") ?: JSONArray()
                val file = String(ByteArray(bytes.length()) { bytes.getInt(it).toByte() })
                val stored = if (file.isBlank()) JSONArray() else runCatching { JSONObject(file).optJSONArray("presets") }.getOrNull() ?: JSONArray()
                dialog.put("presets", stored).put("capabilities", message.optJSONObject("capabilities") ?: JSONObject()).put("page", "root")
            }
            "export_dialog_event" -> {
                val event = message.optJSONObject("event") ?: JSONObject()
                when (val type = event.optString("type")) {
                    "back" -> dialog.put("page", "root")
                    "page" -> dialog.put("page", event.optString("page", "root"))
                    // A maximum typed (any whole number, ExportFields) is held from 0 (the axis free) to the drawing's side
                    // enlarged as far as the export renders (enlargeLimit).
                    "bound" -> engine(handle).doc().let { doc ->
                        val axis = event.optInt("axis")
                        val most = doc?.let { ((if (axis == 0) it.width else it.height) * enlargeLimit(it.width, it.height)).toInt() } ?: Int.MAX_VALUE
                        options.getJSONArray("bounds").put(axis, event.optInt("value").coerceIn(0, most))
                    }
                    "preset" -> presets.optJSONObject(event.optInt("index", -1))?.optJSONObject("options")?.let { chosen ->
                        for (name in chosen.keys()) options.put(name, chosen.get(name))
                    }
                    "profile" -> event.optJSONObject("result")?.optJSONObject("Ok")?.let { options.put("profile", it.opt("name") ?: it.opt("profile")) }
                    // The preview's rendition chosen: the choice's value, whether it is the SDR one.
                    "rendition" -> options.put("rendition", if (event.optBoolean("sdr")) "sdr" else "hdr")
                    "name" -> options.put("preset_name", event.optString("value"))
                    // The quality typed (any whole number, ExportFields) is held to the encoders' range, 0 to 100.
                    "quality" -> options.put("quality", event.optInt("value", 90).coerceIn(0, 100))
                    // A preset button: save asks for the name first (its page); the others write at once.
                    "begin_preset" -> if (event.optString("operation") == "save")
                        dialog.put("page", "save_preset").also { options.put("preset_name", "Preset ${presets.length() + 1}") }
                        else dialog.put("busy", true)
                    "preset_result" -> options.put("preset_status", event.opt("result")).also { dialog.remove("busy") }
                    else -> if (type.isNotEmpty()) options.put(type, event.opt("value") ?: event.opt("enabled"))
                }
            }
            // The recipe names the format by the type of document it writes (the picker offers that type).
            "export_dialog_recipe", "export_dialog_remember_write" -> return JSONObject(options.toString())
                .put("format", "image/" + options.optString("format", "Png").lowercase().removeSuffix("hdr")).toString()
            // The write of the preset the options name (the saved one: its name page closes), and what
            // the app merges into the stored presets file (exportPresets).
            "export_dialog_preset_write" -> {
                val request = JSONObject().put("operation", message.optString("operation"))
                val preset = JSONObject().put("name", options.optString("preset_name")).put("options", JSONObject(options.toString()).apply { remove("preset_status") })
                dialog.put("presets", mergePresets(presets, request, preset))
                if (dialog.optString("page") == "save_preset") dialog.put("page", "presets")
                return JSONObject().put("result", JSONObject().put("presets", presetNames(dialog.getJSONArray("presets"))))
                    .put("request", request).put("preset", preset).toString()
            }
            "export_dialog_print_profile" -> return JSONArray(listOf(options.optString("profile"), options.optString("profile"), options.optString("intent"))).toString()
            "profile_channels" -> return JSONArray(if (message.optString("profile").contains("cmyk", true)) listOf("C", "M", "Y", "K") else listOf("R", "G", "B")).toString()
        }
        val names = presetNames(dialog.getJSONArray("presets"))
        val view = exportView(engine(handle), dialog, names)
        // The values chosen, as the conversion rows read them (ExportOptionsPanel.conversionOptions), beside the view's labels.
        val conversion = JSONObject().put("metadata", JSONObject().put("keep", view.optString("metadata_keep", "all")).put("remove_location", view.optBoolean("remove_location", true)))
        for (name in listOf("format", "depth", "resolution", "background", "profile", "jpeg_quality", "encoding")) conversion.put(name, view.opt(name))
        return JSONObject().put("dialog", JSONObject().put("id", message.optInt("dialog")).put("page", dialog.optString("page")).put("title", "Export"))
            .put("can_export", engine(handle).doc() != null).put("options", view).put("conversion_options", conversion).put("preset_names", names).toString()
    }

    /**
     * What the export screens show for the chosen options: which sections apply to the format (quality
     * for lossy formats, depth and dithering for PNG/TIFF, HDR clipping and renditions for HDR formats,
     * a background where there is no alpha), the choices of each picker, the size summary and the
     * preset buttons.
     */
    private fun exportView(engine: Engine, dialog: JSONObject, names: JSONArray): JSONObject {
        val view = JSONObject(dialog.getJSONObject("options").toString())
        val format = view.optString("format", "Png")
        val hdr = format.endsWith("Hdr") || format == "Exr"
        fun choices(vararg values: Any) = JSONArray(values.map { JSONObject().put("value", it).put("label", it.toString()) })
        val formats = dialog.optJSONObject("capabilities")?.optJSONArray("formats") ?: JSONArray(listOf("Png", "Jpeg"))
        val doc = engine.doc()
        val scale = exportScale(doc?.width ?: 0, doc?.height ?: 0, view)
        val width = ((doc?.width ?: 0) * scale).toInt()
        val height = ((doc?.height ?: 0) * scale).toInt()
        view.put("formats", JSONArray((0 until formats.length()).map { JSONObject().put("value", formats.get(it)).put("label", formats.get(it)) }))
            .put("resolutions", choices(72, 150, 300, 600)).put("depths", choices(8, 16)).put("depth_enabled", true)
            .put("backgrounds", choices("white", "black")).put("intents", choices("perceptual", "relative", "saturation", "absolute"))
            .put("outputs", choices("display", "print")).put("renditions", JSONArray(listOf(true, false).map { JSONObject().put("value", it).put("label", if (it) "SDR" else "HDR") }))
            .put("preview_sdr", view.optString("rendition", "sdr") == "sdr")
            .put("show_quality", format == "Jpeg" || format == "Webp").put("compression_note", format == "Jpeg")
            .put("show_depth", format == "Png" || format == "Tiff").put("show_dither", view.optInt("depth", 8) == 8)
            .put("show_clip", hdr).put("clip", view.optBoolean("clip_hdr_range")).put("show_rendition", hdr)
            .put("show_background", format == "Jpeg").put("show_size", view.optBoolean("fit")).put("show_ppi", true)
            .put("size_summary", "$width × $height px").put("size_subtitle", "$width × $height px")
            .put("color_title", view.optString("profile", "sRGB")).put("color_subtitle", "${view.optInt("depth", 8)}-bit, ${view.optString("intent")}").put("show_conversion", true).put("show_print_profile", true).put("profile_ready", true)
            .put("show_color", true).put("show_output", true).put("show_flatten", true).put("show_metadata", true)
            .put("show_location", true).put("show_metadata_note", false)
            // The metadata rows' labels: what the export keeps (a choice) and the location switch (their values in conversion_options).
            .put("metadata", JSONObject().put("note", "").put("label", "Metadata").put("keep", view.optString("metadata_keep", "all"))
                .put("choices", choices("all", "none")).put("remove_location", "Remove location"))
            .put("preset_names", names).put("preset_labels", JSONArray(listOf("Save", "Update", "Remove", "Reset"))).put("preset_busy", dialog.optBoolean("busy"))
            .put("preset_save", true).put("preset_update", names.length() > 0).put("preset_remove", names.length() > 0).put("preset_reset", names.length() > 0)
            .put("name", view.optString("preset_name"))
        // The preset row names the preset the options are; options saved under no name are the custom ones, last.
        val preset = (0 until names.length()).indexOfFirst { names.getString(it) == view.optString("preset_name") }
        if (preset < 0) view.put("preset_names", JSONArray(names.toString()).put("Custom"))
        view.put("preset", if (preset < 0) names.length() else preset)
        // The colour page's profile choices, the chosen one by its index, and the conversion intent as the export encodes it.
        val profiles = listOf("sRGB", "Display P3", "Adobe RGB")
        view.put("profiles", JSONArray(profiles.map { JSONObject().put("name", it).put("profile", it) }))
            .put("profile", profiles.indexOf(view.optString("profile", "sRGB")).coerceAtLeast(0))
            .put("profile_import", dialog.optJSONObject("capabilities")?.optBoolean("profile_import") ?: false)
            .put("encoding", JSONObject().put("conversion", JSONObject().put("intent", view.optString("intent"))))
            .put("jpeg_quality", view.optInt("quality", 90))
        // The last preset write's outcome as the presets page shows it: its text, and whether it failed.
        (view.remove("preset_status") as? JSONObject)?.let { result ->
            val failure = result.opt("Err")
            view.put("preset_status", if (failure == null) "Presets saved" else (failure as? JSONObject)?.optString("Diagnostic") ?: failure.toString())
                .put("preset_error", failure != null)
        }
        return view
    }

    /**
     * The scale an export is written at: the original size, or with fit the drawing fitted in the maximum width
     * and height ("bounds"; 0 leaves an axis free), made larger only with enlarge, and then no larger than it renders.
     */
    private fun exportScale(width: Int, height: Int, options: JSONObject): Float {
        val bounds = options.optJSONArray("bounds")
        if (!options.optBoolean("fit") || bounds == null) return 1f
        val scale = listOf(bounds.optInt(0) to width, bounds.optInt(1) to height).filter { it.first > 0 && it.second > 0 }
            .minOfOrNull { it.first.toFloat() / it.second } ?: 1f
        return if (options.optBoolean("enlarge")) minOf(scale, enlargeLimit(width, height)) else minOf(scale, 1f)
    }

    /** The largest scale a width × height drawing is enlarged to for an export: to as many pixels as the largest drawing it renders, never below the original size. */
    private fun enlargeLimit(width: Int, height: Int): Float =
        maxOf(1.0, largestSide() / Math.sqrt(maxOf(1L, width.toLong() * height).toDouble())).toFloat()

    @JvmStatic fun projectTask(handle: Long, mode: Int, options: String, first: Long, second: Long): Long =
        put(Task(engine(handle), "project", JSONObject().put("mode", mode).put("options", JSONTokener(options).nextValue()).put("range", JSONArray(listOf(first, second)))))

    @JvmStatic fun projectExportTask(handle: Long, size: Int, nanos: Long, range: Long): Long {
        val engine = engine(handle)
        return put(Task(engine, "export", JSONObject().put("size", size).put("document", engine.doc()?.body() ?: JSONObject())))
    }

    @JvmStatic fun projectExportOptions(task: Long, options: String) { task(task).json.put("export", obj(options)) }
    @JvmStatic fun projectAssumeProfile(task: Long, profile: String) { task(task).json.put("profile", obj(profile)) }
    @JvmStatic fun projectProfilePrompt(task: Long): String = "null"

    /** Reads a project from fd (mode "open": a .capy drawing or an image), or writes the document to it (export: in its recipe's format and size). */
    @JvmStatic fun projectWork(task: Long, fd: Int, path: String) {
        val t = task(task)
        if (fd < 0) { t.done = true; return }
        if (t.kind == "export") {
            val body = t.json.getJSONObject("document")
            // The recipe's format (the type of document written): the platform's encoders write PNG, JPEG and WebP, the
            // JDK's (javax.imageio) TIFF; EXR and AVIF are written as PNG.
            val recipe = t.json.optJSONObject("export") ?: JSONObject()
            val format = when (recipe.optString("format")) { "image/jpeg" -> Bitmap.CompressFormat.JPEG; "image/webp" -> Bitmap.CompressFormat.WEBP_LOSSY; else -> Bitmap.CompressFormat.PNG }
            val image = render(body, exportScale(body.optInt("width"), body.optInt("height"), recipe))
            // A JPEG holds no alpha: its transparent pixels take the recipe's background (white or black), not the encoder's black.
            if (format == Bitmap.CompressFormat.JPEG) Canvas(image).drawColor(parseColor(recipe.opt("background"), -1), android.graphics.PorterDuff.Mode.DST_OVER)
            // The ppi goes in the file's density fields where the format has them (TIFF's resolution tags, PNG's pHYs,
            // JPEG's JFIF header; WebP has none), if they can hold it.
            val ppi = recipe.optInt("ppi").takeIf { it in 1..65535 }
            val out = java.io.ByteArrayOutputStream()
            // A depth of 16, which PNG and TIFF offer, is written 16 bits a channel by the JDK's writers.
            val deep = recipe.optInt("depth", 8) == 16 && recipe.optString("format") in listOf("image/png", "image/tiff")
            if (recipe.optString("format") == "image/tiff") {
                val tiff = awtImage(image, deep)
                val writer = javax.imageio.ImageIO.getImageWritersByFormatName("tiff").next()
                val fields = TIFFDirectory.createFromMetadata(writer.getDefaultImageMetadata(javax.imageio.ImageTypeSpecifier.createFromRenderedImage(tiff), writer.defaultWriteParam))
                if (ppi != null) {
                    val tags = BaselineTIFFTagSet.getInstance()
                    for (tag in listOf(BaselineTIFFTagSet.TAG_X_RESOLUTION, BaselineTIFFTagSet.TAG_Y_RESOLUTION))
                        fields.addTIFFField(TIFFField(tags.getTag(tag), TIFFTag.TIFF_RATIONAL, 1, arrayOf(longArrayOf(ppi.toLong(), 1))))
                    fields.addTIFFField(TIFFField(tags.getTag(BaselineTIFFTagSet.TAG_RESOLUTION_UNIT), BaselineTIFFTagSet.RESOLUTION_UNIT_INCH.toLong()))
                }
                javax.imageio.ImageIO.createImageOutputStream(out).use { writer.output = it; writer.write(null, javax.imageio.IIOImage(tiff, null, fields.asMetadata), null) }
            } else if (deep) javax.imageio.ImageIO.write(awtImage(image, true), "png", out)
            else image.compress(format, recipe.optInt("quality", 100), out)
            val written = out.toByteArray()
            writeFd(fd, when {
                ppi == null || recipe.optString("format") == "image/tiff" -> written
                format == Bitmap.CompressFormat.PNG -> pngDensity(written, ppi)
                format == Bitmap.CompressFormat.JPEG -> jpegDensity(written, ppi)
                else -> written
            })
        } else {
            val bytes = readFd(fd)
            // A drawing (.capy JSON) with a size and layers that load, else an image that decodes; anything else is refused.
            val document = runCatching { JSONObject(String(bytes)) }.getOrNull()
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            if (document == null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            require(if (document != null) document.optInt("width") > 0 && document.optInt("height") > 0 && runCatching { Doc(0, "", 1, 1).load(document) }.isSuccess
                else bounds.outWidth > 0 && bounds.outHeight > 0) {
                "${path.substringAfterLast('/')} can't be opened: it is no drawing or image"
            }
            val most = largestSide()
            require((document?.optInt("width") ?: bounds.outWidth).toLong() * (document?.optInt("height") ?: bounds.outHeight) <= most.toLong() * most) {
                "${path.substringAfterLast('/')} can't be opened: it has more pixels than $most × $most"
            }
            t.bytes = bytes
            t.json.put("path", path)
            if (document != null) t.json.put("document", document)
        }
        t.done = true
    }

    @JvmStatic fun projectAdopt(handle: Long, task: Long, options: String) {
        val t = handles.remove(task) as? Task ?: return
        val engine = engine(handle)
        val body = t.json.optJSONObject("document")
        if (body != null) {
            // A drawing opened from a file is named after the file, as an image opened is.
            engine.open(body.optString("title", "Untitled"), body.optInt("width", 2048), body.optInt("height", 2048)).apply { load(body) }
                .title = File(t.json.optString("path")).nameWithoutExtension.ifEmpty { body.optString("title", "Untitled") }
        } else if (t.bytes != null) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(t.bytes, 0, t.bytes!!.size, bounds)
            engine.open(File(t.json.optString("path", "Image")).nameWithoutExtension, maxOf(1, bounds.outWidth), maxOf(1, bounds.outHeight))
                .layer().image = t.bytes
        }
        engine.changed()
    }

    @JvmStatic fun projectFree(task: Long) { handles.remove(task) }

    @JvmStatic fun projectPackagePrompt(handle: Long): String {
        val b = body(handle)
        return JSONObject().put("title", b.optString("title", "Untitled")).put("extent", JSONArray(listOf(b.optInt("width"), b.optInt("height")))).toString()
    }

    @JvmStatic fun projectPackagePreview(handle: Long): IntArray {
        val b = body(handle).takeIf { it.has("layers") } ?: return IntArray(0)
        val bitmap = render(b)
        return IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    }

    /** Writes the drawing to fd: the flattened image (PNG) when image is set, as the first commit's temporary file is then a .png, else its project package (the .capy JSON). */
    @JvmStatic fun projectPackageWrite(handle: Long, fd: Int, image: Boolean) {
        val engine = engine(handle)
        val doc = engine.doc() ?: error("No drawing is open")
        writeFd(fd, if (image) renderPng(doc.body()) else doc.body().toString().toByteArray())
        // The save request answered with this package keeps the drawing and its revision written, saved once the request is accepted.
        if (!image) engine.requests.firstOrNull { it.optJSONObject("kind")?.optJSONObject("request")?.optString("type") == "save" }
            ?.put("document", doc.id)?.put("revision", doc.revision)
    }

    private fun render(body: JSONObject, scale: Float = 1f): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(1, (body.optInt("width", 1) * scale).toInt()), maxOf(1, (body.optInt("height", 1) * scale).toInt()), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)
        canvas.drawColor(body.optInt("paper", -1))
        val layers = body.optJSONArray("layers") ?: JSONArray()
        for (i in 0 until layers.length()) {
            val layer = Layer.of(layers.getJSONObject(i))
            if (!layer.visible) continue
            layer.image?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { canvas.drawBitmap(it, 0f, 0f, Paint().apply { alpha = (layer.opacity * 255).toInt() }) } }
            for (stroke in layer.strokes) {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE; strokeWidth = stroke.size; strokeCap = Paint.Cap.ROUND; strokeJoin = Paint.Join.ROUND
                    color = if (stroke.tool == "eraser") body.optInt("paper", -1) else stroke.color
                    alpha = (stroke.opacity * layer.opacity * ((stroke.color ushr 24) and 0xFF)).toInt()
                }
                val path = Path()
                for (p in 0 until stroke.points.size / 3) {
                    if (p == 0) path.moveTo(stroke.points[0], stroke.points[1]) else path.lineTo(stroke.points[p * 3], stroke.points[p * 3 + 1])
                }
                canvas.drawPath(path, paint)
            }
        }
        return bitmap
    }

    /** PNG bytes whose density chunk (pHYs, pixels a metre) gives ppi: in place of one the encoder wrote, else after the header chunk (IHDR, always first). */
    private fun pngDensity(png: ByteArray, ppi: Int): ByteArray {
        val metre = Math.round(ppi / 0.0254).toInt()
        val chunk = java.nio.ByteBuffer.allocate(21).putInt(9).put("pHYs".toByteArray()).putInt(metre).putInt(metre).put(1)
        chunk.putInt(java.util.zip.CRC32().apply { update(chunk.array(), 4, 13) }.value.toInt())
        var at = 8
        while (at + 8 <= png.size && String(png, at + 4, 4, Charsets.ISO_8859_1).let { it != "pHYs" && it != "IEND" })
            at += 12 + java.nio.ByteBuffer.wrap(png, at, 4).int
        val (start, end) = if (at + 8 <= png.size && String(png, at + 4, 4, Charsets.ISO_8859_1) == "pHYs") at to at + 21 else 33 to 33
        return png.copyOfRange(0, start) + chunk.array() + png.copyOfRange(end, png.size)
    }

    /**
     * The render as an image the JDK's writers take: 8 bits a channel (ARGB), or 16 (RGBA, read a row at a time), where
     * each 8-bit value v is widened to v × 257 (the same value at the greater depth: it renders 8 bits a channel).
     */
    private fun awtImage(image: Bitmap, deep: Boolean): java.awt.image.BufferedImage {
        val width = image.width
        if (!deep) {
            val argb = IntArray(width * image.height).also { image.getPixels(it, 0, width, 0, 0, width, image.height) }
            return java.awt.image.BufferedImage(width, image.height, java.awt.image.BufferedImage.TYPE_INT_ARGB)
                .apply { setRGB(0, 0, width, image.height, argb, 0, width) }
        }
        val model = java.awt.image.ComponentColorModel(java.awt.color.ColorSpace.getInstance(java.awt.color.ColorSpace.CS_sRGB), true, false,
            java.awt.Transparency.TRANSLUCENT, java.awt.image.DataBuffer.TYPE_USHORT)
        val raster = model.createCompatibleWritableRaster(width, image.height)
        val shifts = intArrayOf(16, 8, 0, 24)
        val argb = IntArray(width)
        val row = IntArray(width * 4)
        for (y in 0 until image.height) {
            image.getPixels(argb, 0, width, 0, y, width, 1)
            for (i in row.indices) row[i] = (argb[i / 4] ushr shifts[i % 4] and 0xFF) * 257
            raster.setPixels(0, y, width, 1, row)
        }
        return java.awt.image.BufferedImage(model, raster, false, null)
    }

    /** JPEG bytes whose JFIF header (APP0) gives ppi as its density in dots an inch: the encoder's header, else one put after the start marker. */
    private fun jpegDensity(jpeg: ByteArray, ppi: Int): ByteArray {
        val density = byteArrayOf(1, (ppi shr 8).toByte(), ppi.toByte(), (ppi shr 8).toByte(), ppi.toByte())
        if (jpeg.size > 18 && jpeg[2] == 0xFF.toByte() && jpeg[3] == 0xE0.toByte() && String(jpeg, 6, 5, Charsets.ISO_8859_1) == "JFIF\u0000")
            return jpeg.copyOf().also { density.copyInto(it, 13) }
        val header = byteArrayOf(0xFF.toByte(), 0xE0.toByte(), 0, 16) + "JFIF\u0000".toByteArray() + byteArrayOf(1, 1) + density + byteArrayOf(0, 0)
        return jpeg.copyOfRange(0, 2) + header + jpeg.copyOfRange(2, jpeg.size)
    }

    private fun renderPng(body: JSONObject): ByteArray =
        java.io.ByteArrayOutputStream().also { render(body).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    private fun presetNames(presets: JSONArray) = JSONArray((0 until presets.length()).map { presets.getJSONObject(it).optString("name") })

    /** The presets after a write: save and update put the preset in (in its place, by name), remove takes it out, reset all. */
    private fun mergePresets(presets: JSONArray, request: JSONObject, preset: JSONObject): JSONArray {
        val list = (0 until presets.length()).map { presets.getJSONObject(it) }.toMutableList()
        val at = list.indexOfFirst { it.optString("name") == preset.optString("name") }
        when (request.optString("operation")) {
            "save", "update" -> if (at >= 0) list[at] = preset else list.add(preset)
            "remove" -> if (at >= 0) list.removeAt(at)
            "reset" -> list.clear()
        }
        return JSONArray(list)
    }

    /**
     * Merges a preset write (request {"operation"}, preset {"name", "options"}) into the stored presets
     * file old ({"presets": [...]}, empty when there is none): the names it then holds, and the file's
     * new bytes (null when nothing changed). A file that is not one can't be merged into.
     */
    @JvmStatic fun exportPresets(old: ByteArray, request: String, preset: String): Array<Any?> {
        val file = if (old.isEmpty()) JSONObject().put("presets", JSONArray()) else try { JSONObject(String(old)) } catch (e: Exception) {
            throw IllegalArgumentException("The stored export presets can't be read")
        }
        val before = file.optJSONArray("presets") ?: JSONArray()
        val after = mergePresets(before, obj(request), obj(preset))
        val changed = after.toString() != before.toString()
        return arrayOf(JSONObject().put("presets", presetNames(after)).toString(), if (changed) file.put("presets", after).toString().toByteArray() else null)
    }

    @JvmStatic fun inspectionTask(handle: Long, capture: Long): Long = put(Task(engine(handle), "inspection", engine(handle).doc()?.body() ?: JSONObject()))
    @JvmStatic fun inspectionOutput(task: Long, request: String): Array<Any?> {
        val body = task(task).json
        val report = JSONObject().put("request", obj(request)).put("width", body.optInt("width")).put("height", body.optInt("height"))
            .put("layers", body.optJSONArray("layers")?.length() ?: 0)
        return arrayOf(report.toString(), if (body.has("layers")) renderPng(body) else ByteArray(0))
    }

    @JvmStatic fun strokeRecordingData(handle: Long): ByteArray {
        val engine = engine(handle)
        val lines = engine.recording ?: engine.recorded ?: ArrayList()
        return lines.joinToString("\n").toByteArray()
    }

    /**
     * The SDR preview status that the HDR monitor polls every 200 ms (ValueMapper 15, CanvasSessionTask's
     * pollHdrStatus): this engine holds no HDR content, so there is nothing to convert; hdr_output is what
     * the display reported (displayInfo).
     */
    @JvmStatic fun toneStatus(handle: Long): String = JSONObject().put("hdr", false)
        .put("hdr_output", engine(handle).flags.optBoolean("hdr_display")).put("changed", false)
        .put("retained", true).put("error", JSONObject.NULL).toString()

    // ---- papers, palettes, profiles ----

    @JvmStatic fun paperTask(handle: Long, index: Int, directory: String): Long =
        put(Task(engine(handle), "paper", JSONObject().put("index", index).put("directory", directory)))
    @JvmStatic fun paperImportTask(handle: Long, directory: String): Long =
        put(Task(engine(handle), "paper_import", JSONObject().put("directory", directory)))
    @JvmStatic fun paperWork(task: Long, fd: Int, name: String) {
        val t = task(task)
        if (fd < 0) return
        val bytes = readFd(fd)
        // A texture is a picture: bytes that don't decode as one are refused.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        require(bounds.outWidth > 0 && bounds.outHeight > 0) { "$name can't be read as a picture" }
        val dir = File(t.json.getString("directory"), "papers").apply { mkdirs() }
        val file = File(dir, hash(bytes).take(16) + "." + (name.substringAfterLast('.', "png")))
        file.writeBytes(bytes)
        t.json.put("file", file.path).put("name", name.substringBeforeLast('.'))
        // A paper imported in the new-drawing paper drawer joins the papers there, picked; else it is the drawing's texture.
        val id = file.nameWithoutExtension
        val drawer = t.engine?.newDrawing?.optJSONObject("drawer")?.takeIf { it.optString("kind") == "paper" }
        if (drawer != null) {
            if (t.engine.papers.none { it.optString("id") == id }) t.engine.papers.add(JSONObject().put("id", id).put("name", name.substringBeforeLast('.').ifEmpty { id }).put("texture", file.path))
            drawer.put("selected", id)
        } else t.engine?.doc()?.change { texture = file.path }
        t.done = true
    }
    /** The image bytes of a paper: its imported texture file, or a swatch of the drawing's paper colour when there is none. */
    @JvmStatic fun paperPreview(handle: Long, texture: String): ByteArray {
        val file = File(texture)
        return if (file.isFile) file.readBytes() else swatchPng(engine(handle).doc()?.paper ?: 0xFFFFFFFF.toInt())
    }
    @JvmStatic fun paperFree(task: Long) { handles.remove(task) }

    @JvmStatic fun paletteFile(request: String, data: ByteArray): Array<Any?> {
        val message = obj(request)
        return when (message.optString("type")) {
            "limits" -> arrayOf(JSONObject().put("read_bytes", 4 shl 20).toString(), null)
            "import" -> {
                val colors = JSONArray()
                Regex("#?([0-9a-fA-F]{6})\\b").findAll(String(data)).forEach { colors.put(JSONObject().put("argb", 0xFF000000L or it.groupValues[1].toLong(16))) }
                // An empty file, or one holding no colour this engine reads, is no palette.
                require(colors.length() > 0) { "${message.optString("file_name")} holds no palette colours" }
                val name = message.optString("file_name", "Palette").substringBeforeLast('.')
                arrayOf(JSONObject().put("action", JSONObject().put("type", "palette").put("op", "import").put("name", name).put("colors", colors)).toString(), null)
            }
            // A palette's file: one "#RRGGBB" line a swatch (what "import" reads back), named after the palette.
            "export" -> {
                val palette = message.optJSONObject("palette") ?: JSONObject()
                val colors = palette.optJSONArray("colors") ?: JSONArray()
                val text = (0 until colors.length()).joinToString("\n") { String.format("#%06X", parseColor(colors.get(it), 0) and 0xFFFFFF) }
                arrayOf(JSONObject().put("format", message.optString("format")).put("mime", "text/plain")
                    .put("file_name", palette.optString("name", "Palette") + ".txt").toString(), text.toByteArray())
            }
            else -> arrayOf(JSONObject().toString(), null)
        }
    }

    @JvmStatic fun profileLibrary(request: String, data: ByteArray): String {
        val message = obj(request)
        return when (message.optString("type")) {
            "limits" -> JSONObject().put("read_bytes", 8 shl 20).put("entries", 256).toString()
            "inventory", "standard" -> JSONArray(listOf(JSONObject().put("id", "srgb").put("name", "sRGB").put("standard", true)) +
                (message.optJSONArray("entries")?.let { e -> (0 until e.length()).map { e.get(it) } } ?: emptyList())).toString()
            // Bytes that are no ICC profile are refused, not stored.
            "import" -> if (!iccProfile(data)) throw IllegalArgumentException(NOT_ICC) else JSONObject().put("id", hash(data).take(16)).put("name", message.optString("name", "Profile")).put("bytes", data.size).toString()
            "inspect" -> inspectProfile(message.getJSONObject("entry"), message.optJSONObject("error"), data).toString()
            "get" -> JSONObject().put("id", message.optString("id")).put("bytes", data.size).put("valid", data.size >= 128).toString()
            "remove" -> JSONObject().put("id", message.optString("id")).toString()
            "visibility" -> {
                val hidden = message.optJSONArray("hidden") ?: JSONArray()
                val ids = (0 until hidden.length()).map { hidden.getString(it) }.toMutableSet()
                val id = message.optString("id")
                if (message.optBoolean("visible")) ids.remove(id) else ids.add(id)
                JSONArray(ids.toList()).toString()
            }
            "picker" -> JSONObject().put("purpose", message.opt("purpose")).put("document", message.opt("document"))
                .put("current", message.opt("current")).put("saved", message.opt("saved")).toString()
            else -> JSONObject().toString()
        }
    }

    private const val NOT_ICC = "Not an ICC profile"

    /** Whether data holds an ICC profile: a 128-byte header with the "acsp" signature, and its tag count. */
    private fun iccProfile(data: ByteArray) = data.size >= 132 && String(data, 36, 4, Charsets.ISO_8859_1) == "acsp"

    /**
     * A profile library record (the library panel's rows): id, name and details, read from the ICC header (version,
     * device class, colour space) and its description tag; a built-in standard profile has no file; a profile whose
     * file could not be read, or that is no ICC profile, carries the reason as its "issue".
     */
    private fun inspectProfile(entry: JSONObject, error: JSONObject?, data: ByteArray): JSONObject {
        val id = entry.getString("id")
        val record = JSONObject().put("id", id).put("name", entry.optString("name", id))
        if (entry.optBoolean("standard")) return record.put("details", "Built-in")
        val problem = error?.optString("Diagnostic")
            ?: if (!iccProfile(data)) NOT_ICC else null
        if (problem != null) return record.put("issue", problem)
        fun text(at: Int, length: Int) = String(data, at, length, Charsets.ISO_8859_1).trim()
        fun int(at: Int) = ((data[at].toInt() and 255) shl 24) or ((data[at + 1].toInt() and 255) shl 16) or ((data[at + 2].toInt() and 255) shl 8) or (data[at + 3].toInt() and 255)
        for (tag in 0 until minOf(int(128), (data.size - 132) / 12)) {
            val at = 132 + tag * 12
            val offset = int(at + 4)
            if (text(at, 4) != "desc" || offset + 12 > data.size) continue
            val name = when (text(offset, 4)) {
                "desc" -> text(offset + 12, minOf(int(offset + 8), data.size - offset - 12)).trimEnd('\u0000')
                "mluc" -> if (offset + 28 > data.size) "" else {
                    val length = int(offset + 20)
                    val start = offset + int(offset + 24)
                    if (start + length > data.size) "" else String(data, start, length, Charsets.UTF_16BE).trimEnd('\u0000')
                }
                else -> ""
            }
            if (name.isNotEmpty()) record.put("name", name)
        }
        return record.put("details", "ICC ${data[8].toInt()}.${(data[9].toInt() and 255) shr 4}, ${text(12, 4)} ${text(16, 4)}, ${data.size} bytes")
    }

    // ---- proofing (colour management is not done; the proof shows the drawing as it is) ----

    @JvmStatic fun renderProof(control: Long, mode: Int, settings: JSONObject): Long = put(Task(null, "proof", JSONObject().put("mode", mode).put("settings", settings)))
    @JvmStatic fun developProof(proof: Long) { task(proof).done = true }
    @JvmStatic fun showProof(proof: Long) { task(proof).json.put("shown", true) }
    @JvmStatic fun showProofError(proof: Long, error: Throwable) { task(proof).json.put("error", error.message ?: error.toString()) }
    @JvmStatic fun proofPreservation(proof: Long): String? = (handles[proof] as? Task)?.json?.optJSONObject("settings")?.toString()
    @JvmStatic fun attachPreservation(proof: Long, preservation: String?) { (handles[proof] as? Task)?.json?.put("preservation", preservation) }
    @JvmStatic fun release(control: Long, proof: Long) { handles.remove(control); handles.remove(proof) }
    @JvmStatic fun proofRelease(proof: Long) { handles.remove(proof) }
    @JvmStatic fun proofTask(handle: Long, mode: Int, flip: String, source: Long): Long =
        put(Task(engine(handle), "proof", JSONObject().put("mode", mode).put("flip", JSONTokener(flip).nextValue())))
    @JvmStatic fun proofControl(handle: Long, control: String) { engine(handle).ui.put("proof", obj(control)) }
    @JvmStatic fun proofApply(handle: Long, task: Long, hasData: Boolean) { engine(handle).ui.put("proof_applied", hasData); handles.remove(task) }
    @JvmStatic fun proofCheck(handle: Long, task: Long) { (handles[task] as? Task)?.done = true }
    @JvmStatic fun proofFailed(handle: Long, task: Long, message: String) { engine(handle).ui.put("proof_error", message); handles.remove(task) }
    @JvmStatic fun proofFailedReason(handle: Long, task: Long, reason: String) { engine(handle).ui.put("proof_error", JSONTokener(reason).nextValue()); handles.remove(task) }
    @JvmStatic fun proofTexture(size: Int): IntArray = IntArray(size * size) { i -> if (((i % size) / 32 + (i / size) / 32) % 2 == 0) -0x1 else -0x333334 }

    // ---- sessions: manifests, stores and drawing bodies are files under the given directories ----

    private class Store(val dir: File)

    private fun store(handle: Long): Store = handles[handle] as? Store ?: error("No session store for handle $handle")
    private fun docById(id: Long): Doc? = handles.values.asSequence().filterIsInstance<Engine>().flatMap { it.docs }.firstOrNull { it.id == id }
    private fun writeAtomic(file: File, text: String) {
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.writeText(text)
        if (!tmp.renameTo(file)) { file.writeText(text); tmp.delete() }
    }

    @JvmStatic fun sessionStoreOpen(path: String): Long = put(Store(File(path).apply { mkdirs() }))
    @JvmStatic fun sessionStoresOpen(path: String): Long = sessionStoreOpen(path)
    @JvmStatic fun sessionStoreFree(store: Long) { handles.remove(store) }
    @JvmStatic fun sessionStoresFree(store: Long) { handles.remove(store) }
    /** The engine keeps the held session's store. */
    @JvmStatic fun sessionStoreHeld(handle: Long, store: Long) { (handles[handle] as? Engine)?.ui?.put("session_store", store) }
    @JvmStatic fun sessionStorePrepareRetirement(store: Long, session: Long) { File(store(store).dir, "retiring").writeText(session.toString()) }
    @JvmStatic fun sessionStoreRetire(store: Long, session: Long) { store(store).dir.deleteRecursively() }
    @JvmStatic fun sessionPrepareRetirement(session: Long, key: String) { (handles[session] as? Store)?.let { File(it.dir, "drawings/$key.json").delete() } }
    @JvmStatic fun sessionPrepareRetirement(dir: String) { File(dir, "retiring").apply { parentFile?.mkdirs() }.writeText("") }
    @JvmStatic fun sessionRetireCopy(session: Long, key: String) { (handles[session] as? Store)?.let { File(it.dir, "drawings/$key.json").delete() } }

    @JvmStatic fun sessionImport(root: String) {
        val packed = File(root, "packed").apply { mkdirs() }
        File(root).listFiles { f -> f.isDirectory && File(f, "session.json").isFile && f.name != "packed" }?.forEach { it.renameTo(File(packed, it.name)) }
    }

    @JvmStatic fun sessionManifestRead(path: String): String? = File(path).takeIf { it.isFile }?.readText()
    @JvmStatic fun sessionManifestWrite(path: String, manifest: String): String {
        val body = obj(manifest)
        writeAtomic(File(path), body.toString())
        return JSONObject().put("ok", true).put("path", path).put("drawings", body.optJSONArray("drawings")?.length() ?: 0).toString()
    }
    /** Claims a packed session's manifest: {"manifest": …}, or {"set_aside": path} when it can't be read (no JSON, or its drawings no list). */
    @JvmStatic fun sessionManifestClaim(path: String): String {
        val file = File(path)
        val manifest = runCatching { JSONObject(file.readText()) }.getOrNull()
        if (manifest?.optJSONArray("drawings") == null) {
            val aside = File(file.parentFile, "session.set-aside.json")
            file.renameTo(aside)
            return JSONObject().put("set_aside", aside.path).toString()
        }
        return JSONObject().put("manifest", manifest).toString()
    }

    /** Builds the next manifest from the published one and a stage or reconcile request; returns its content id. */
    @JvmStatic fun sessionManifestUpdate(current: String?, request: String): String {
        val change = obj(request)
        val manifest = current?.let { manifests[it] }?.let { JSONObject(it) } ?: JSONObject().put("drawings", JSONArray())
        manifest.put("drawings", change.optJSONArray("drawings") ?: manifest.optJSONArray("drawings"))
            .put("active", change.opt("active")).put("state", change.optString("type"))
            .put("clean_exit", change.optBoolean("clean_exit", false))
        val text = manifest.toString()
        val cid = hash(text.toByteArray())
        manifests[cid] = text
        return cid
    }

    @JvmStatic fun cxPublishSessionManifestBody(file: File, cid: String, identity: String): String {
        val body = manifests[cid] ?: return JSONObject().put("ok", false).put("published", false).put("error", "Unknown manifest $cid").toString()
        return try {
            writeAtomic(if (file.isDirectory) File(file, "session.json") else file, body)
            JSONObject().put("ok", true).put("published", true).put("error", JSONObject.NULL).toString()
        } catch (e: Exception) {
            JSONObject().put("ok", false).put("published", false).put("error", e.message ?: e.toString()).toString()
        }
    }

    @JvmStatic fun sessionCollect(dir: String, keys: String) {
        val keep = JSONArray(keys).let { a -> (0 until a.length()).map { a.get(it).toString() }.toSet() }
        File(dir, "drawings").listFiles()?.forEach { if (it.nameWithoutExtension !in keep) it.delete() }
    }

    @JvmStatic fun sessionBind(session: Long, drawingId: Long, path: String?): String {
        val doc = docById(drawingId)
        if (path != null) doc?.uri = path
        return "d$drawingId"
    }

    @JvmStatic fun sessionCheckpointNeeded(store: Long, drawingId: Long, key: String, force: Boolean): Boolean {
        val file = File(store(store).dir, "drawings/$key.json")
        val doc = docById(drawingId) ?: return false
        // A drawing's checkpoint keeps its revision and the revision last saved as a package (modified while they differ).
        return force || !file.isFile || obj(file.readText()).let { it.optLong("revision", -1) != doc.revision || it.optLong("saved") != doc.saved }
    }

    @JvmStatic fun sessionSaveBody(chunk: Long, store: Long, drawingId: Long) {
        val body = (handles[chunk] as? Task)?.json ?: docById(drawingId)?.let { it.body().put("revision", it.revision).put("saved", it.saved) } ?: error("No drawing $drawingId")
        writeAtomic(File(store(store).dir, "drawings/d$drawingId.json"), body.toString())
    }
    @JvmStatic fun sessionReleaseChunk(chunk: Long) { handles.remove(chunk) }
    /** A checkpoint handle holding drawing `drawingId` as it is now; 0 when the drawing is gone or closing. */
    @JvmStatic fun sessionCheckpoint(handle: Long, drawingId: Long): Long =
        docById(drawingId)?.takeIf { !it.closing }?.let { put(Task(engine(handle), "checkpoint", it.body().put("revision", it.revision).put("saved", it.saved))) } ?: 0L
    /** Finishes save request `id`: the given state is written to path and the request is settled. */
    @JvmStatic fun sessionCompleteSave(handle: Long, id: Int, state: String, path: String) {
        writeAtomic(File(path), obj(state).toString())
        val engine = handles[handle] as? Engine ?: return
        engine.requests.removeAll { it.optInt("id") == id }
        engine.doc()?.uri = path
        engine.changed()
    }

    /** Reads drawing body `key` from a store; a restore task given as either handle keeps it for sessionHydrate. */
    private fun readBody(dir: File?, key: String, dirty: Boolean, vararg owners: Long): String {
        val file = dir?.let { File(it, "drawings/$key.json") }?.takeIf { it.isFile } ?: return "null"
        val body = JSONObject(file.readText()).put("dirty", dirty)
        if (!body.has("uri")) body.put("uri", JSONObject.NULL)
        owners.toList().mapNotNull { handles[it] as? Task }.forEach { t -> (t.json.optJSONObject("bodies") ?: JSONObject().also { t.json.put("bodies", it) }).put(key, body) }
        return body.toString()
    }
    @JvmStatic fun sessionRead(store: Long, key: Long, dirty: Boolean): String =
        readBody((handles[store] as? Store)?.dir, "d$key", dirty, store)
    @JvmStatic fun sessionRead(handle: Long, session: Long, cookie: Long, key: String, dirty: Boolean): String =
        readBody((handles[session] as? Store)?.dir ?: (handles[handle] as? Store)?.dir, key, dirty, handle, session, cookie)

    @JvmStatic fun sessionRestoreTask(handle: Long, manifest: String): Long = put(Task(engine(handle), "restore", obj(manifest)))
    @JvmStatic fun sessionPrepare(task: Long, id: Long, fingerprint: String?) {
        (handles[task] as? Task)?.json?.put("prepared_$id", fingerprint ?: JSONObject.NULL)
    }
    /** Opens the drawings that sessionRead kept in the restore task (all of them, or only drawingId when it is among them). */
    @JvmStatic fun sessionHydrate(handle: Long, task: Long, drawingId: Long): Boolean {
        val engine = engine(handle)
        val bodies = (handles[task] as? Task)?.json?.optJSONObject("bodies") ?: return false
        val keys = bodies.keys().asSequence().toList().filter { bodies.getJSONObject(it).optLong("id", -1) == drawingId }.ifEmpty { bodies.keys().asSequence().toList() }
        for (key in keys) {
            val body = bodies.getJSONObject(key)
            if (engine.docs.any { it.id == body.optLong("id", -1) }) continue
            val doc = Doc(body.optLong("id", engine.upcoming), body.optString("title", "Untitled"), body.optInt("width", 2048), body.optInt("height", 2048))
            doc.load(body); doc.revision = body.optLong("revision", 0L); doc.saved = body.optLong("saved", 0L)
            // The manifest's active drawing is shown again (any drawing restored while none shown is, until it comes).
            val active = (handles[task] as? Task)?.json?.optLong("active", -1L) ?: -1L
            if (active < 0 || doc.id == active || engine.docs.none { it.id == engine.selected }) engine.selected = doc.id
            engine.docs.add(doc)
            if (doc.id >= engine.upcoming) engine.upcoming = doc.id + 1
            bodies.remove(key)
        }
        engine.changed()
        return keys.isNotEmpty()
    }
    @JvmStatic fun sessionAdopt(handle: Long, task: Long, layer: Long, pages: String): Boolean {
        val doc = engine(handle).doc() ?: return false
        doc.selectedLayer = layer
        engine(handle).ui.put("pages", JSONArray(pages))
        handles.remove(task)
        return true
    }
    @JvmStatic fun sessionCommit(session: Long, slot: Long, revision: Long) { (handles[session] as? Engine)?.ui?.put("committed", JSONObject().put("slot", slot).put("revision", revision)) }
    @JvmStatic fun sessionSettle(handle: Long, nanos: Long) { (handles[handle] as? Engine)?.ui?.put("settled_ns", nanos) }
    @JvmStatic fun sessionRequireEmptyRetry(handle: Long) { (handles[handle] as? Engine)?.ui?.put("retry_empty", true) }
    @JvmStatic fun sessionReserveIdentities(handle: Long, items: String) {
        val engine = handles[handle] as? Engine ?: return
        val list = JSONArray(items)
        for (i in 0 until list.length()) (list.opt(i) as? JSONObject)?.optLong("id")?.let { if (it >= engine.upcoming) engine.upcoming = it + 1 }
    }
    @JvmStatic fun sessionFailure(handle: Long, message: String, retry: Boolean): String {
        (handles[handle] as? Engine)?.ui?.put("session_error", message)
        return JSONObject().put("error", message).put("retry", retry).toString()
    }
    @JvmStatic fun sessionClose(handle: Long) { (handles[handle] as? Engine)?.let { e -> e.doc()?.let { e.close(it.id) } } }
    @JvmStatic fun sessionFree(handle: Long) { handles.remove(handle) }
    @JvmStatic fun sessionDestination(handle: Long): String = (handles[handle] as? Engine)?.doc()?.uri?.let { JSONObject.quote(it) } ?: "null"
    @JvmStatic fun sessionDestinationMatches(descriptor: String, key: String): Boolean = descriptor.contains(key) || key.isEmpty()
    @JvmStatic fun sessionRecordDestination(handle: Long, destination: String, name: String) {
        (handles[handle] as? Engine)?.doc()?.apply { uri = obj(destination).optString("uri", destination); title = name }
    }
    @JvmStatic fun sessionStamp(userId: Long, config: String): String =
        JSONObject().put("user", userId).put("config", obj(config)).put("stamp", System.currentTimeMillis()).toString()

    @JvmStatic fun sessionFingerprint(fd: Int): String {
        val bytes = readFd(fd)
        return JSONObject().put("hash", hash(bytes)).put("size", bytes.size).toString()
    }
    @JvmStatic fun sessionObserve(handle: Long, fd: Int): String {
        val print = sessionFingerprint(fd)
        (handles[handle] as? Engine)?.ui?.put("observed", JSONObject(print))
        return print
    }

    // ---- photo decode service ----

    /**
     * Decodes the photo read from fd (at most maxBytes) within maxWidth × maxHeight. The success
     * descriptor gets the width, the height and the ARGB pixels (big-endian ints); the failure
     * descriptor gets the reason as text. Every descriptor is closed.
     */
    @JvmStatic fun servePhoto(fd: Int, success: Int, failure: Int, maxBytes: Long, maxWidth: Long, maxHeight: Int): Boolean {
        var bitmap: Bitmap? = null
        var reason = "Not an image"
        try {
            val bytes = readFd(fd)
            if (maxBytes > 0 && bytes.size > maxBytes) reason = "Image is larger than $maxBytes bytes" else {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                var sample = 1
                while ((maxWidth > 0 && bounds.outWidth / sample > maxWidth) || (maxHeight > 0 && bounds.outHeight / sample > maxHeight)) sample *= 2
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            }
        } catch (e: Exception) {
            reason = e.message ?: e.toString()
        }
        val image = bitmap
        return if (image != null) {
            val pixels = IntArray(image.width * image.height)
            image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
            val buffer = java.nio.ByteBuffer.allocate(8 + pixels.size * 4).putInt(image.width).putInt(image.height)
            buffer.asIntBuffer().put(pixels)
            writeFd(success, buffer.array()); writeFd(failure, ByteArray(0))
            true
        } else {
            writeFd(success, ByteArray(0)); writeFd(failure, reason.toByteArray())
            false
        }
    }
}
