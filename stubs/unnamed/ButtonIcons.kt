@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to Compose foundation's BoxScope instance under the name PanelComposables.renderSelectRow calls
// (ButtonIcons.INSTANCE.render(modifier) = BoxScope's Modifier.matchParentSize(): the tooltip anchor over the row).
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Modifier

object ButtonIcons {
    fun render(modifier: Modifier): Modifier = with(BoxScopeInstance) { modifier.matchParentSize() }
}
