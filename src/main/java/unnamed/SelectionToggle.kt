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
 * The selection toggle a layer row draws over its thumbnail (LayerRowContent): a small square in the theme's
 * text colour, filled with the accent while checked; while enabled a click runs onToggle.
 */
object SelectionToggle {
    @JvmStatic
    @Composable
    fun show(checked: Boolean, onToggle: () -> Unit, enabled: Boolean) {
        val theme = PanelComposables.localMetrics.current as ThemeColors
        var modifier = Modifier.size(14.dp).border(1.dp, Color(theme.text.toULong()))
        if (checked) modifier = modifier.background(Color(theme.accent.toULong()))
        if (enabled) modifier = modifier.clickable { onToggle() }
        Box(modifier.testTag("layer-selection-toggle"))
    }
}
