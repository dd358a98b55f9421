package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The selection toggle a layer row draws over its thumbnail (LayerRowContent), while the row shows it: a small
 * square edged in the theme's text colour, filled with the accent while enabled, when a click runs onToggle.
 */
object SelectionToggle {
    @JvmStatic
    @Composable
    fun show(shown: Boolean, onToggle: () -> Unit, enabled: Boolean) {
        if (!shown) return
        val theme = PanelComposables.localMetrics.current as ThemeColors
        var modifier = Modifier.size(14.dp).border(1.dp, Color(theme.text.toULong()))
        if (enabled) modifier = modifier.background(Color(theme.accent.toULong())).clickable { onToggle() }
        Box(modifier.testTag("layer-selection-toggle"))
    }
}
