package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The new-drawing paper drawer button (NewDrawingUi.paperDrawer, the content its tooltip wraps): a
 * full-width row with the label and a chevron, clickable through the button's remembered interaction
 * source (onClick opens the paper drawer), shaded while pressed. The controller and host are not read.
 */
class xw2(
    @Suppress("unused") private val controller: Any?,
    private val interactions: MutableInteractionSource,
    private val onClick: Function0<*>,
    @Suppress("unused") private val host: Any?,
    private val label: String,
    private val pressed: State<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    private val content: @Composable () -> Unit = {
        val shade = LocalContentColor.current.copy(alpha = if (pressed.value) 0.12f else 0f)
        Row(
            Modifier.fillMaxWidth().testTag("new-drawing-paper-drawer-button")
                .clickable(interactionSource = interactions, indication = null, role = Role.Button) { onClick.invoke() }
                .background(shade).padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f))
            Text("\u203a")
        }
    }
}
