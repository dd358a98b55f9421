// Compose UI's LayoutCoordinates as the app's node code names a node's coordinates (Cursor2, its copy of
// Compose's NodeCoordinator): the coordinates that the layout pass hands a layout-aware node
// (DrawModifierNode.onLayoutChanged, Compose's onPlaced) and a pointer filter maps its events by.
// DrawScope2, the wrapper the stub hand-ons give the app, is one; the members here go on to the
// LayoutCoordinates members with positions as packed Offsets.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

abstract class Cursor2 : LayoutCoordinates {
    /** A local position in the root coordinates (localToRoot), packed. */
    fun toLocalOffset(offset: Long): Long = localToRoot(Offset(offset)).packedValue

    /** A position in source's coordinates, here (localPositionOf), packed. */
    fun positionOf(source: Cursor2, offset: Long): Long = localPositionOf(source, Offset(offset)).packedValue
}
