@file:JvmName("NewDrawingTooltips")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Material 3's plain tooltip around content, as the new-drawing dialog's controls take it
 * (Flows.tooltip): while enabled and text is not empty, hovering or long-pressing the content
 * shows text above it. positioning (unused, null) and delay (0) stand where the dialog passes
 * them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun tooltip(
    text: String,
    modifier: Modifier?,
    positioning: Any? = null,
    enabled: Boolean = true,
    delay: Int = 0,
    content: @Composable () -> Unit,
) {
    if (!enabled || text.isEmpty()) {
        Box(modifier ?: Modifier) { content() }
        return
    }
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip { Text(text) } },
        state = rememberTooltipState(),
        modifier = modifier ?: Modifier,
    ) {
        content()
    }
}
