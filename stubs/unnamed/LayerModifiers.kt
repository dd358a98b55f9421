// Hand-on to Compose UI's Modifier.zIndex under the holder name CanvasComposeUtils calls.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

object LayerModifiers {
    @JvmStatic fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
