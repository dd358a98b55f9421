// The canvas screen's workspace parts that CanvasScreen calls (through CanvasScreenKt) and whose bodies the
// first commit does not hold: the workspace node's content, the two panel sides, the toolbar, the phone
// overlay, the phone's workspace status, the dialogs and the canvas-info visibility. Each shows what the
// engine's JSON carries with plain Compose (EngineEntries, CanvasScreenParts.kt) and hands taps on as the
// engine's own actions.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject

/** The width (dp) the palette panel is shown at in a panel side. */
private const val PALETTE_PANEL_WIDTH = 300f

/** A placement of the engine's layout ("x", "y" and, when given, "width" and "height", in dp), laid out in the room left beside and below it. */
private fun placed(spec: JSONObject?): Modifier {
    if (spec == null) return Modifier
    val at = Modifier.padding(start = spec.optDouble("x", 0.0).toFloat().dp, top = spec.optDouble("y", 0.0).toFloat().dp)
    val width = spec.optDouble("width", 0.0).toFloat()
    val height = spec.optDouble("height", 0.0).toFloat()
    return (if (width > 0f) at.width(width.dp) else at).let { if (height > 0f) it.height(height.dp) else it }
}

/** The workspace node's content: the engine model's "workspace" entries, if it sends any. */
@Composable
fun Workspace(host: CanvasHost, model: JSONObject, drag: DragController?) {
    val workspace = model.optJSONObject("workspace") ?: return
    EngineEntries(workspace, Modifier.testTag("workspace"), false) { host.sendCanvasCommand(it) }
}

/**
 * One side of panels ("primary" or "secondary"): the columns of panel ids that the workspace's layout gives
 * for the side, each id's panel taken from the host's layout map, at the side's placement in the screen layout;
 * the "palettes" panel (the one reveal_panel names) is the palette panel of the engine's palette_panel.
 * Hidden chrome shows no panels.
 */
@Composable
fun PanelSide(side: String, state: CanvasState, host: CanvasHost, panels: Map<*, *>?, layout: JSONObject, workspace: JSONObject, chromeHidden: Boolean) {
    if (chromeHidden) return
    if (side == "primary") CollapsedColumns(state, host, panels, layout, workspace)
    val columns = workspace.optJSONObject("workspace")?.optJSONObject("layout")?.optJSONObject(side)?.optJSONArray("columns") ?: return
    val shown = ArrayList<JSONObject>()
    var palettes = false
    for (c in 0 until columns.length()) {
        val column = columns.optJSONArray(c) ?: continue
        for (i in 0 until column.length()) {
            val id = column.opt(i)?.toString()
            if (id == "palettes") palettes = true else (panels?.get(id) as? JSONObject)?.let { shown.add(it) }
        }
    }
    if (shown.isEmpty() && !palettes) return
    Column(placed(layout.optJSONObject(side)).testTag("$side-panels")) {
        if (palettes) {
            // The first commit's palette panel draws in the theme's colours, so it stands on the theme's panel colour.
            val theme = PanelComposables.localMetrics.current as ThemeColors
            Surface(Modifier.padding(4.dp), color = androidx.compose.ui.graphics.Color(theme.panel.toULong()),
                contentColor = androidx.compose.ui.graphics.Color(theme.text.toULong()), tonalElevation = 2.dp) {
                palettePanel(host, Modifier.width(PALETTE_PANEL_WIDTH.dp).padding(4.dp))
            }
        }
        for (panel in shown) {
            Surface(Modifier.padding(4.dp), tonalElevation = 2.dp) {
                EngineEntries(panel, Modifier, false) { host.sendCanvasCommand(it) }
            }
        }
    }
}

/**
 * The layout's collapsed panel columns (its "collapsed", shown with the primary side), each as the first commit's
 * ColumnLayoutContent: its groups' panel icons, whose tap opens or closes the group's drawer; the icon that a
 * drawer open (customization's column_drawers) was opened from is marked.
 */
@Composable
private fun CollapsedColumns(state: CanvasState, host: CanvasHost, panels: Map<*, *>?, layout: JSONObject, workspace: JSONObject) {
    val collapsed = layout.optJSONArray("collapsed") ?: return
    val drawers = workspace.optJSONObject("customization")?.optJSONArray("column_drawers")
    val anchors = (0 until (drawers?.length() ?: 0)).mapNotNull { drawers?.optJSONObject(it) }
    for (i in 0 until collapsed.length()) {
        val column = collapsed.optJSONObject(i) ?: continue
        key(column.optInt("id")) {
            val scroll = remember { AnimationDriver(0) }
            ColumnLayoutContent(column.getJSONObject("bounds"), state, column.optInt("id"), true, CanvasComposeUtils.buildCornerRadii(null),
                column.getJSONObject("content"), scroll, column, panels ?: emptyMap<Any, Any>(), null, anchors, host).apply2(currentComposer, 0)
        }
    }
}

/** The tool bar of the screen layout ("toolbar"), at its placement; hidden chrome hides it. */
@Composable
fun Toolbar(host: CanvasHost, layout: JSONObject, state: CanvasState, chromeHidden: Boolean) {
    if (chromeHidden) return
    val toolbar = layout.optJSONObject("toolbar") ?: return
    Surface(placed(toolbar).testTag("toolbar"), tonalElevation = 3.dp) {
        EngineEntries(toolbar, Modifier, true) { host.sendCanvasCommand(it) }
    }
}

/** The phone layout's overlay ("layout" / "phone" / "overlay" of the model); its taps go out as phone actions. */
@Composable
fun PhoneOverlay(state: CanvasState, host: CanvasHost, model: JSONObject) {
    val overlay = model.optJSONObject("layout")?.optJSONObject("phone")?.optJSONObject("overlay") ?: return
    Surface(placed(overlay).testTag("phone-overlay"), tonalElevation = 3.dp) {
        EngineEntries(overlay, Modifier, false) { CanvasComposeUtils.sendPhoneAction(host, it) }
    }
}

/** The phone's workspace status line: the notice placement's own text ("status"), when the layout carries one. */
@Composable
fun WorkspaceStatus(state: CanvasState, host: CanvasHost, notice: JSONObject) {
    val text = notice.optString("status")
    if (text.isEmpty()) return
    Text(text, placed(notice).padding(8.dp).testTag("workspace-status"))
}

/** The dialog the canvas state has open: the pending data the engine sent for it ("dialog"), if any. */
@Composable
fun CanvasStateDialogs(state: CanvasState) {
    val dialog = state.pendingData?.optJSONObject("dialog") ?: return
    Surface(Modifier.padding(24.dp).testTag("canvas-dialog"), tonalElevation = 6.dp) {
        EngineEntries(dialog, Modifier, false) { state.sendCommand(it) }
    }
}

/**
 * The content scope the canvas info gets: Compose's AnimatedVisibilityScope that is also the app's box-content
 * scope (ConstraintTransformer), as the content lambdas cast it.
 */
class VisibilityContentScope(scope: AnimatedVisibilityScope) : ConstraintTransformer, AnimatedVisibilityScope by scope {
    override fun alignModifier(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    override fun fillModifier(modifier: Modifier): Modifier = with(BoxScopeInstance) { modifier.matchParentSize() }
    override fun matchParentSize(modifier: Modifier): Modifier = with(BoxScopeInstance) { modifier.matchParentSize() }
}

/** Compose's AnimatedVisibility (entering with a fade and expand unless told), its content given the scope above. */
@Composable
fun AnimatedContentVisibility(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterTransition?,
    content: @Composable Any.() -> Unit,
) {
    AnimatedVisibility(visible, modifier, enter ?: (fadeIn() + expandIn())) {
        VisibilityContentScope(this).content()
    }
}
