// Stand-in holder: Compose foundation's Modifier.width (Dp as a float) under the name the callers use.
package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object WidthModifiers {
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
