@file:JvmName("LayerToolsParts")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A layer tools section of the work area (ComposeHelpers2.LayerToolsSection through ClickableComposables.Section):
 * its content on a raised surface tagged with the section's tag, as the work area shows its other sections (WorkArea).
 */
@Composable
fun layerToolsSection(tag: String, content: Any) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    Surface(Modifier.padding(bottom = 8.dp).testTag(tag), tonalElevation = 2.dp) {
        body()
    }
}
