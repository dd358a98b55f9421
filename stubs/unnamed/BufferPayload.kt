// Compose UI's LayoutCoordinates under a second name the app's Java code casts coordinates to
// (BufferPayload), with the member names those files call; DrawScope2, the wrapper that the hand-ons give
// the app's callbacks, implements it.
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

interface BufferPayload : LayoutCoordinates {
    /** Whether the coordinates are attached. */
    fun isReady(): Boolean

    /** A position in source's coordinates, here (localPositionOf). */
    fun toLocal(source: LayoutCoordinates, offset: Long): Long
    fun localPositionOf(source: LayoutCoordinates, offset: Long): Long

    /** The bounding box of source here (localBoundingBoxOf). */
    fun clipBounds(source: LayoutCoordinates, clipBounds: Boolean): HapticFeedback

    /** Local position in the window. */
    fun transform(offset: Long): Long

    /** Local position in the root. */
    fun N(offset: Long): Long

    /** The size as a packed IntSize. */
    fun L(): Long

    /** Multiplies the 4x4 matrix values by the transform from here to the screen. */
    fun transformToScreen(matrix: FloatArray)
}
