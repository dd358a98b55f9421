// Hand-on to Compose foundation's RoundedCornerShape with four corner radii in dp (top start, top end,
// bottom end, bottom start): the library part of the holder the files call as RoundRectPaths (src/pending/java/unnamed/RoundRectPaths.java extends it).
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

open class RoundRectPathsLibrary {
    companion object {
        /** The clips of a canvas bar menu entry (CanvasBarMenu): a selected one (its icon alone) round, the others (icon, label and chevron) with 8 dp corners. */
        @JvmField val selected: Shape = CircleShape
        @JvmField val normal: Shape = RoundedCornerShape(Dp(8f))
        /** The round clip of small icon buttons and swatches (the canvas bar's more button, the colour picker swatch). */
        @JvmField val rounded: Shape = CircleShape
        /** The same round clip under the name the control panel's layer command buttons take it (ControlPanelContent; its twin ControlPanel clips them to wb2.b, the circle). */
        @JvmField val ROUNDED: Shape = CircleShape
        /** The new drawing rows' leading swatch clip (ShownStatusContent 1): 4 dp corners, as its texture twin (TextureSwatches). */
        @JvmField val defaultPath: Shape = RoundedCornerShape(Dp(4f))
        /** The pill shape (fully rounded ends), as the expandable labels clip to it. */
        @JvmField val PILL: Shape = CircleShape
        /** The canvas info cards (status texts, camera readout): 16 dp corners. */
        @JvmField val cardShape: RoundedCornerShape = RoundedCornerShape(Dp(16f))
        /** The dialog surfaces (the option list, the pen tilt editor): 16 dp corners, as the cards. */
        @JvmField val shape: Shape = RoundedCornerShape(Dp(16f))
        /** The dialog buttons: the pill (fully rounded ends), as material3 shapes its buttons. */
        @JvmField val shapeSmall: Shape = RoundedCornerShape(50)

        /** The pill of the new-drawing tabs (fully rounded ends). */
        @JvmStatic fun pillShape(): Shape = RoundedCornerShape(50)

        @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
            RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

        @JvmStatic fun cornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
            roundedCorners(topStart, topEnd, bottomEnd, bottomStart)

        @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
            roundedCorners(topStart, topEnd, bottomEnd, bottomStart)

        /** The pill shape a proof mode is clipped to in the mode row (ProofModePanel). */
        @JvmField val roundedShape: Shape = RoundedCornerShape(50)

        /** The clip of a tool action button (ToolActionButton: a square when icon-only, else full width), the colour
         *  picker's pick button (ColorPickerDialog) and a toggle box (ComposeBoxContent): the pill, a circle when square. */
        @JvmField val b: Shape = RoundedCornerShape(50)
    }
}
