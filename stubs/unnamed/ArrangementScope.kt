@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to Compose foundation's box scope (BoxScopeInstance) under the name the palette panel reads it by
// (PalettePanel: ArrangementScope.INSTANCE.fill(modifier), the expanded history and the overlay laid over the
// swatches in the same box): fill is BoxScope.matchParentSize.
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Modifier

object ArrangementScope {
    fun fill(modifier: Modifier): Modifier = with(BoxScopeInstance) { modifier.matchParentSize() }
}
