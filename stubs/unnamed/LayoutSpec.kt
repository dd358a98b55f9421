// Hand-on to Compose's fillMaxSize modifier under the name EmptyMarker reads it (LayoutSpec.DEFAULT: the
// drawn icon takes the whole size it is given).
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object LayoutSpec {
    @JvmField val DEFAULT: Modifier = Modifier.fillMaxSize()
}
