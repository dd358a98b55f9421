package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * Menu pieces of the new-drawing dialog (NewDrawingUi), by kind: 8 the one item of a paper preview's
 * menu (the menu label; a click closes the menu, then runs the preview's menu action), 10 the button
 * at the end of the resolution field that opens the resolution presets menu (a chevron labelled by the copy's
 * "resolution_presets"; the field lets go of its focus first). The scope argument (the menu's column,
 * the field's row) is not used.
 */
class pt2(private val first: Any?, private val second: Any?, private val menuOpen: MutableState<Boolean>, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    private val content: @Composable () -> Unit = {
        when (kind) {
            8 -> DropdownMenuItem(
                text = { Text(second as String) },
                onClick = {
                    menuOpen.value = false
                    (first as Function0<*>).invoke()
                },
                modifier = Modifier.testTag("new-drawing-paper-menu-item"),
            )
            // An icon, so that the first commit's 124 dp field keeps room for its value and unit.
            10 -> CanvasDialogs.drawIcon("chevron-down", (second as JSONObject).getString("resolution_presets"),
                Modifier.testTag("new-drawing-resolution-presets").clickable {
                    (first as FocusManager).clearFocus(false)
                    menuOpen.value = true
                }.padding(horizontal = 8.dp).size(16.dp), 0L, currentComposer, 0, 8)
            else -> throw IllegalStateException("pt2 kind $kind")
        }
    }
}
