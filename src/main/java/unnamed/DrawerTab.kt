@file:JvmName("DrawerTabs")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * One tab of a drawer header's tab strip (ColumnDrawerLambda, through HostCall.drawerTab): the panel's title (the
 * tab presentation's "title", else the panel's, else its id), in the accent colour with an accent line under it
 * while its panel is the active one. A click on another tab selects its panel in the group (select_panel_tab,
 * PanelActionTask2); the press goes into the strip's shared press state. With showMenu, a secondary click asks
 * the engine for the panel's context menu ({"kind":"panel","panel":id}).
 */
@Composable
fun drawerTab(
    host: CanvasHost,
    state: CanvasState,
    panel: JSONObject,
    group: Int,
    index: Int,
    selected: Boolean,
    press: PressState,
    modifier: Modifier,
    presentation: JSONObject?,
    showMenu: Boolean = false,
) {
    val colors = (PanelComposables.localMetrics as CompositionLocal<*>).current as ThemeColors
    val id = panel.optString("id")
    val title = presentation?.optString("title").orEmpty().ifEmpty { panel.optString("title").ifEmpty { id } }
    val accent = Color(colors.accent.toULong())
    val menu = if (showMenu) {
        Modifier.pointerInput(state, id) {
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) {
                        state.showContextMenu(JSONObject().put("kind", "panel").put("panel", id))
                    }
                }
            }
        }
    } else {
        Modifier
    }
    Box(
        modifier
            .then(menu)
            .clickable(interactionSource = press.interactions, indication = null) {
                if (!selected) PanelActionTask2(host, id, group, 2.toByte()).invoke()
            }
            .drawBehind {
                if (selected) {
                    val line = 2.dp.toPx()
                    drawRect(accent, Offset(0f, size.height - line), Size(size.width, line))
                }
            }
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        BasicText(
            title,
            style = TextStyle(color = if (selected) accent else Color(colors.text.toULong()), fontSize = 13.sp),
        )
    }
}
