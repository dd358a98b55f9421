// Compose UI's LayoutCoordinates under more names the app's Java code casts coordinates to (NodeCoordinates,
// or0, LayoutCoords), each with the member names its files call; DrawScope2, the wrapper that the hand-ons
// give the app's callbacks, implements them all.
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

interface NodeCoordinates : LayoutCoordinates {
    /** Local position in the root, packed. */
    fun readLong(offset: Long): Long
}

interface or0 : LayoutCoordinates {
    /** Local position in the root, packed. */
    fun readLong(offset: Long): Long

    /** The size as a packed IntSize. */
    fun readPacked(): Long
}

interface LayoutCoords : LayoutCoordinates {
    /** The size as a packed IntSize. */
    fun getMinValue(): Long

    /** Local position in the root, packed. */
    fun clampPacked(offset: Long): Long
}
