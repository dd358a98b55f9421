package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import art.capycanvas.CanvasHost
import org.json.JSONArray
import org.json.JSONObject

/*
 * The preferences' pages (SettingsPanel, the detail pane of the settings screen MenuSettingsContent
 * mode 0) beside their groups of rows: the shortcut pages and editors, the modifier-key and pen-button
 * editors, and the extra rows the engine lists for a page. Everything shown and every command sent
 * comes from the engine's "preferences" state: pages [{id, title, groups [{title, rows}]}], page,
 * shortcut_page {categories [{id, label, shortcuts [{id, label, keys, modified}]}], category},
 * shortcut_editor, modifier_editor, pen_button_editor, extra_rows [{page, section, ...row}].
 */

private fun objects(array: JSONArray?): List<JSONObject> =
    if (array == null) emptyList() else (0 until array.length()).mapNotNull { array.optJSONObject(it) }

private fun send(host: CanvasHost, message: Any?) {
    if (message is JSONObject) host.sendCanvasCommand(message)
}

/** One row of the settings look (PanelRenderer2.row): title, subtitle, click. */
@Composable
private fun settingsRow(title: String, tag: String, subtitle: String?, onClick: (() -> Unit)?) {
    PanelRenderer2.row(title, tag, subtitle, onClick, 0L, true, null, currentComposer, 0,
        0x10 or 0x20 or 0x40 or (if (subtitle == null) 4 else 0) or (if (onClick == null) 8 else 0))
}

@Composable
private fun card(items: List<Any>) {
    PanelRenderer2.card(null, items, currentComposer, 0, 1)
}

@Composable
private fun groupTitle(title: String) {
    Text(title, Modifier.padding(horizontal = 4.dp).testTag("settings-group-title-$title"), fontSize = 18.sp, lineHeight = 24.sp)
}

/** A row of the engine's settings (RowContent): its title and description, then its control by "type". */
@Composable
private fun settingRow(row: JSONObject, page: String?, host: CanvasHost) {
    val id = row.optString("id")
    val control = row.optJSONObject("control") ?: row
    val enabled = row.optBoolean("enabled", true)
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp).testTag("setting-$id"),
        horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).testTag("preference-label-$id")) {
            Text(row.optString("title", row.optString("label")))
            val description = row.optString("description")
            if (description.isNotEmpty()) Text(description, fontSize = 14.sp, lineHeight = 20.sp)
        }
        val action = control.optJSONObject("action")
        when (control.optString("type")) {
            "switch" -> Switch(control.optBoolean("active"), enabled = enabled, modifier = Modifier.testTag("setting-switch-$id"),
                onCheckedChange = { on -> send(host, JSONObject((action ?: JSONObject().put("type", "set_setting").put("id", id)).toString()).put("value", on)) })
            // The first commit's choice (SettingsContentLambda kind 3): a chip with the selected option opens
            // a dropdown whose content is SettingChoiceComposable, expanded while open and LocalEnabled holds.
            "choice" -> {
                val selected = control.optInt("selected", -1)
                val menuOpen = remember(id, enabled) { mutableStateOf<Any?>(false) }
                val localEnabled = (ThemeDefaults.LocalEnabled as CompositionLocal<*>).current as Boolean
                val colors = PanelComposables.localMetrics.current as ThemeColors
                Box {
                    // The chip: the selected option's icon (when "icons" names one), its text and a chevron.
                    Row(Modifier.heightIn(min = 48.dp).clickable(enabled) { menuOpen.value = menuOpen.value != true }.testTag("setting-choice-$id")
                        .padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        val icon = control.optJSONArray("icons")?.optString(selected).orEmpty()
                        if (icon.isNotEmpty()) CanvasDialogs.drawIcon(icon, null, Modifier.size(20.dp), 0L, currentComposer, 432, 24)
                        Text(control.optJSONArray("options")?.optString(selected).orEmpty())
                        CanvasDialogs.drawIcon("chevron-down", null, Modifier.size(16.dp), colors.mutedText, currentComposer, 438, 16)
                    }
                    val menu = rememberComposableLambda(-1993345903, true,
                        SettingChoiceComposable(control, colors, id, selected, menuOpen, host))
                    DropdownMenu(menuOpen.value == true && localEnabled, { menuOpen.value = false }, Modifier.testTag("setting-choice-menu-$id"),
                        containerColor = Color(colors.settings.toULong())) {
                        menu.invoke(this, currentComposer, 0)
                    }
                }
            }
            "action", "link" -> TextButton({ send(host, action) }, Modifier.testTag("setting-action-$id"), enabled) {
                Text(control.optString("label", row.optString("title")))
            }
            "info" -> Text(control.optString("text"))
        }
    }
}

/** The composable of one settings row, as a card takes it (the rows of a group). */
class RowContent(@JvmField val row: JSONObject, @JvmField val page: String?, @JvmField val host: CanvasHost) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { settingRow(row, page, host) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

object SettingsContent {
    /**
     * The shortcut editor: the shortcut's keys, then record a new key, choose its action and reset; in the two-pane
     * layout (not compact) also the recording of this shortcut (settings' capture), which the single pane overlays.
     */
    @Composable
    @JvmStatic
    fun shortcutEditor(host: CanvasHost, settings: JSONObject, editor: JSONObject, compact: Boolean) {
        val id = editor.optString("id")
        Column(Modifier.fillMaxWidth().testTag("shortcut-editor-$id")) {
            if (compact) groupTitle(editor.optString("label"))
            val items = ArrayList<Any>()
            for (keys in objects(editor.optJSONArray("bindings"))) {
                items.add(composableLambdaInstance(keys.optString("keys").hashCode(), true, RowContent(keys, null, host)))
            }
            items.add(composableLambdaInstance(1, true, { c: Composer, _: Int ->
                PanelRenderer2.row(editor.optString("add", editor.optString("label")), "shortcut-begin-$id", null, { ShortcutActionTask(9, host, id).invoke() }, 0L, true, null, c, 0, 0x10 or 0x20 or 0x40 or 4)
            }))
            items.add(composableLambdaInstance(2, true, { c: Composer, _: Int ->
                PanelRenderer2.row(editor.optString("action_label", editor.optString("action")), "shortcut-action-$id", editor.optString("action").ifEmpty { null },
                    { ShortcutActionTask(8, host, id).invoke() }, 0L, true, null, c, 0, 0x10 or 0x20 or 0x40 or (if (editor.optString("action").isEmpty()) 4 else 0))
            }))
            if (editor.optBoolean("modified")) {
                items.add(composableLambdaInstance(3, true, { c: Composer, _: Int ->
                    PanelRenderer2.row(editor.optString("reset"), "shortcut-reset-$id", null, { ShortcutActionTask(4, host, id).invoke() }, 0L, true, null, c, 0, 0x10 or 0x20 or 0x40 or 4)
                }))
            }
            card(items)
            // Beside the navigation (not compact) the recording of this shortcut shows here, under its editor.
            val capture = settings.optJSONObject("capture")
            if (!compact && capture != null && capture.optString("id") == id) SettingsScaffold.overlay("shortcut-recording", RecordingLambda(2, host, capture))
        }
    }

    /**
     * A modifier-key or pen-button editor (kind "modifier" / "pen-button"): its caption, whether it acts
     * per tool (perTool turns the flag into the engine's command), its categories (picker turns a
     * category into the command that opens its picker), reset, and remove where there is one.
     */
    @Composable
    @JvmStatic
    fun keyEditor(host: CanvasHost, kind: String, caption: String?, editor: JSONObject, resetAction: JSONObject,
                  perTool: Function1<Any?, Any?>, picker: Function1<Any?, Any?>, remove: Pair?) {
        Column(Modifier.fillMaxWidth().testTag("$kind-editor"), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            groupTitle(caption ?: editor.optString("label"))
            val items = ArrayList<Any>()
            items.add(composableLambdaInstance(0, true, { c: Composer, _: Int ->
                val on = editor.optBoolean("per_tool")
                PanelRenderer2.row(editor.optString("per_tool_label"), "$kind-per-tool", null, { send(host, perTool.invoke(!on)) }, 0L, true,
                    composableLambdaInstance(4, true, { _: Any?, c2: Composer, _: Int ->
                        val toggle: @Composable () -> Unit = { Switch(on, { send(host, perTool.invoke(it)) }) }
                        @Suppress("UNCHECKED_CAST")
                        (toggle as Function2<Composer, Int, Unit>).invoke(c2, 1)
                    }), c, 0, 0x10 or 0x20 or 4)
            }))
            for (category in objects(editor.optJSONArray("categories"))) {
                items.add(composableLambdaInstance(category.optString("id").hashCode(), true, { c: Composer, _: Int ->
                    PanelRenderer2.row(category.optString("label"), "$kind-category-" + category.optString("id"), category.optString("action").ifEmpty { null },
                        { send(host, picker.invoke(category.optString("id"))) }, 0L, true, null, c, 0, 0x10 or 0x20 or 0x40 or (if (category.optString("action").isEmpty()) 4 else 0))
                }))
            }
            items.add(composableLambdaInstance(1, true, { c: Composer, _: Int ->
                PanelRenderer2.row(editor.optString("reset"), "$kind-reset", null, { send(host, resetAction) }, 0L, true, null, c, 0, 0x10 or 0x20 or 0x40 or 4)
            }))
            if (remove != null) {
                items.add(composableLambdaInstance(2, true, { c: Composer, _: Int ->
                    PanelRenderer2.row(remove.first.toString(), "$kind-remove", null, { send(host, remove.second) }, 0L, true, null, c, 0, 0x10 or 0x20 or 0x40 or 4)
                }))
            }
            card(items)
        }
    }

    /** shortcutEditor as the other settings page (SettingsPage) calls it: its bar already titles the editor. */
    @Composable
    @JvmStatic
    fun shortcutEditor(host: CanvasHost, settings: JSONObject, editor: JSONObject) = shortcutEditor(host, settings, editor, false)

    /** The detail page that state "detail" names (SettingsPage): that shortcut category. */
    @Composable
    @JvmStatic
    fun detailPage(host: CanvasHost, settings: JSONObject, detail: String) = shortcutCategory(host, settings, detail)

    /** A group's rows in one card (SettingsPage); a defaulted modifier is the plain one. */
    @Composable
    @JvmStatic
    fun rows(modifier: Modifier? = null, items: List<*>) = PanelRenderer2.card(modifier, items, currentComposer, 0, if (modifier == null) 1 else 0)

    /** The input page's extra groups (SettingsPage): inputExtras for page "input" and its groups' titles. */
    @Composable
    @JvmStatic
    fun inputPage(host: CanvasHost, settings: JSONObject) {
        val page = objects(settings.optJSONArray("pages")).firstOrNull { it.optString("id") == "input" }
        inputExtras(host, settings, "input", objects(page?.optJSONArray("groups")).map { it.optString("title") }.toSet())
    }

    /** The shortcuts of one category: each opens its editor; a modified one can be reset. */
    @Composable
    @JvmStatic
    fun shortcutCategory(host: CanvasHost, settings: JSONObject, category: String) {
        val page = settings.optJSONObject("shortcut_page") ?: JSONObject()
        val entry = objects(page.optJSONArray("categories")).firstOrNull { it.optString("id") == category } ?: JSONObject()
        Column(Modifier.fillMaxWidth().testTag("shortcut-category-$category"), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            groupTitle(entry.optString("label", category))
            card(objects(entry.optJSONArray("shortcuts")).map { shortcut ->
                val id = shortcut.optString("id")
                composableLambdaInstance(id.hashCode(), true, { c: Composer, _: Int ->
                    PanelRenderer2.row(shortcut.optString("label"), "shortcut-$id", shortcut.optString("keys").ifEmpty { null }, { ShortcutActionTask(10, host, id).invoke() },
                        0L, true, if (!shortcut.optBoolean("modified")) null else composableLambdaInstance(5, true, { _: Any?, c2: Composer, _: Int ->
                            PanelRenderer2.resetButton("shortcut-reset-$id", ShortcutActionTask(5, host, id), c2, 0)
                        }), c, 0, 0x10 or 0x20 or (if (shortcut.optString("keys").isEmpty()) 4 else 0) or (if (shortcut.optBoolean("modified")) 0 else 0x40))
                })
            })
        }
    }

    /**
     * The shortcuts page: its keymap menu, then its categories, each opening its list. The menu's button shows the first
     * commit's "more" icon (ActionMenuHandler 25) and opens its entries (ComposeBlock 11: import, export, differences,
     * reset all), each of which closes the menu.
     */
    @Composable
    @JvmStatic
    fun shortcutsPage(host: CanvasHost, settings: JSONObject) {
        val page = settings.optJSONObject("shortcut_page") ?: JSONObject()
        val keymapMenu = remember { mutableStateOf<Any?>(false) }
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
            val icon = rememberComposableLambda(-1601540512, true, ActionMenuHandler(host, 25))
            IconButton({ keymapMenu.value = true }, Modifier.testTag("keymap-options")) { icon.invoke(currentComposer, 0) }
            val entries = rememberComposableLambda(-1355684292, true, ComposeBlock(keymapMenu, host, 11))
            DropdownMenu(keymapMenu.value == true, { keymapMenu.value = false }) { entries.invoke(ComposeScope, currentComposer, 0) }
        }
        card(objects(page.optJSONArray("categories")).map { category ->
            val id = category.optString("id")
            composableLambdaInstance(id.hashCode(), true, { c: Composer, _: Int ->
                PanelRenderer2.row(category.optString("label"), "shortcut-category-$id", null, { ShortcutActionTask(7, host, id).invoke() }, 0L, true, null, c, 0, 0x10 or 0x20 or 0x40 or 4)
            })
        })
    }

    /** The engine's extra rows of page (extra_rows entries whose "page" is page), each naming its "section". */
    @JvmStatic
    fun extraRows(page: String, settings: JSONObject): ArrayList<Any?> =
        ArrayList(objects(settings.optJSONArray("extra_rows")).filter { it.optString("page") == page })

    /** The composables of rows, as a group's card takes them. */
    @JvmStatic
    fun rowItems(host: CanvasHost, rows: ArrayList<*>): List<Any> =
        rows.map { row -> composableLambdaInstance((row as JSONObject).optString("id").hashCode(), true, RowContent(row, null, host)) }

    /** The extra rows of an input or touch page whose section is none of the page's groups, as groups of their own. */
    @Composable
    @JvmStatic
    fun inputExtras(host: CanvasHost, settings: JSONObject, page: String, titles: Set<*>) {
        val sections = LinkedHashMap<String, ArrayList<Any?>>()
        for (row in extraRows(page, settings)) {
            val section = (row as JSONObject).optString("section")
            if (section !in titles) sections.getOrPut(section) { ArrayList() }.add(row)
        }
        for ((section, rows) in sections) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                groupTitle(section)
                card(rowItems(host, rows))
            }
        }
    }
}

/** The settings screen's panes and bars (MenuSettingsContent mode 0). */
object SettingsPanes {
    /**
     * The list of preferences pages: a page opens on click (dropping the page a back press went up to);
     * alone on a phone, it carries the close button.
     */
    @Composable
    @JvmStatic
    fun navigationPane(host: CanvasHost, settings: JSONObject, modifier: Modifier, singlePane: Boolean, onClose: Function0<*>) {
        val current = settings.optString("page")
        Column(modifier.testTag("settings-navigation")) {
            if (singlePane) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(settings.optJSONObject("navigation")?.optString("title") ?: "", Modifier.weight(1f), fontSize = 20.sp)
                    TextButton({ onClose.invoke() }, Modifier.testTag("settings-close")) { Text("\u2715") }
                }
            }
            for (page in objects(settings.optJSONArray("pages"))) {
                val id = page.optString("id")
                Text(page.optString("title"), Modifier.fillMaxWidth().testTag("settings-page-$id")
                    .clickable { host.showScreen(null); ShortcutActionTask(14, host, id).invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
                    fontSize = if (id == current) 17.sp else 16.sp)
            }
        }
    }
}

object SettingsScaffold {
    /** The bar over the page: navigation icon, title (taking the rest of the width), actions. */
    @Composable
    @JvmStatic
    fun topBar(modifier: Modifier, navigationIcon: Function2<*, *, *>, title: Function2<*, *, *>, actions: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            (navigationIcon as @Composable () -> Unit)()
            Box(Modifier.weight(1f)) { (title as @Composable () -> Unit)() }
            (actions as @Composable () -> Unit)()
        }
    }

    /** A layer tagged tag over the page, holding content (the shortcut recording). */
    @Composable
    @JvmStatic
    fun overlay(tag: String, content: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        Box(Modifier.fillMaxWidth().testTag(tag), contentAlignment = Alignment.Center) { (content as @Composable () -> Unit)() }
    }
}

/** The title of the settings bar (kind 1): the editor's or navigation's title, else the page's. */
class PageTitleLambda(@JvmField val page: JSONObject?, @JvmField val title: String?, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(title ?: page?.optString("title") ?: "", Modifier.testTag("settings-page-title"), fontSize = 20.sp, lineHeight = 26.sp)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/** The actions of the settings bar (kind 0): the close button, which runs onClose and closes the preferences (CloseAction2). */
class ActionsLambda(@JvmField val kind: Byte, @JvmField val onClose: Action<*>, @JvmField val host: CanvasHost) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TextButton({ CloseAction2(1, onClose, host).invoke() }, Modifier.size(48.dp).testTag("settings-close")) { Text("\u2715") }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/**
 * The shortcut recording (kind 2): the capture's prompt and the keys pressed so far, then cancel (cancel_shortcut, am
 * 22) and, once keys are pressed, OK, which confirms them as the shortcut's keys (confirm_shortcut without replacing,
 * the first commit's HostActionTask 5, run on the canvas as the other host tasks are).
 */
class RecordingLambda(@JvmField val kind: Byte, @JvmField val host: CanvasHost, @JvmField val capture: JSONObject) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(capture.optString("prompt"))
                Text(capture.optString("keys"), fontSize = 20.sp)
                val common = host.getConfig()?.optJSONObject("common") ?: JSONObject()
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton({ am(host, 22).invoke() }, Modifier.testTag("shortcut-recording-cancel")) { Text(common.optString("cancel")) }
                    TextButton({ host.runOnCanvas(false, HostActionTask(5, host, false)) }, Modifier.testTag("shortcut-recording-confirm"),
                        enabled = capture.optString("keys").isNotEmpty()) { Text(common.optString("ok")) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
