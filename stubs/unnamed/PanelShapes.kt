// Stand-in holder: Compose shapes under the names the panel composables read (PanelShapes.ROW, the rounded
// corner of a section row; PanelShapes.PANEL, the square panel surface), as their twins read them from CornerShapes.
package unnamed

import androidx.compose.ui.graphics.Shape

object PanelShapes {
    @JvmField val ROW: Shape = CornerShapes.rounded
    @JvmField val PANEL: Shape = CornerShapes.flat
}
