// Compose UI's LayoutCoordinates under the name that the app's Java code casts the coordinates it is handed
// to (DrawScope2), with the member names its files call (several names for one member: sizes, positions in
// the root and the window, attachment, the parent). The stub hand-ons that give the app's callbacks their
// coordinates (onGloballyPositioned, onPlaced) wrap them in it; every call goes on to the wrapped
// coordinates, with wrapped coordinates taken back out where they are passed to the library. It is a
// Cursor2, the name the app's node code gives the same coordinates.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

open class DrawScope2(@JvmField val coordinates: LayoutCoordinates) : Cursor2(), LayoutCoordinates by coordinates, BufferPayload, NodeCoordinates, or0, LayoutCoords, Coordinates {
    // ---- what the library reads, with wrapped coordinates unwrapped

    override val parentLayoutCoordinates: LayoutCoordinates?
        get() = coordinates.parentLayoutCoordinates?.let { of(it) }

    override val parentCoordinates: LayoutCoordinates?
        get() = coordinates.parentCoordinates?.let { of(it) }

    override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset =
        coordinates.localPositionOf(unwrap(sourceCoordinates), relativeToSource)

    override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset,
        includeMotionFrameOfReference: Boolean): Offset =
        coordinates.localPositionOf(unwrap(sourceCoordinates), relativeToSource, includeMotionFrameOfReference)

    override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect =
        coordinates.localBoundingBoxOf(unwrap(sourceCoordinates), clipBounds)

    override fun transformFrom(sourceCoordinates: LayoutCoordinates, matrix: Matrix) =
        coordinates.transformFrom(unwrap(sourceCoordinates), matrix)

    // ---- the size as a packed IntSize (width in the high 32 bits)

    fun getSize(): Long = coordinates.size.packedValue
    fun packedSize(): Long = coordinates.size.packedValue
    fun boundsSize(): Long = coordinates.size.packedValue
    override fun L(): Long = coordinates.size.packedValue
    override fun readPacked(): Long = coordinates.size.packedValue
    override fun getMinValue(): Long = coordinates.size.packedValue

    // ---- positions, packed Offsets

    /** Local position in the root. */
    fun localToRoot(offset: Long): Long = coordinates.localToRoot(Offset(offset)).packedValue
    fun positionOf(offset: Long): Long = localToRoot(offset)
    fun mapToRoot(offset: Long): Long = localToRoot(offset)
    fun readPacked(offset: Long): Long = localToRoot(offset)
    fun offsetOf(offset: Long): Long = localToRoot(offset)
    fun positionAt(offset: Long): Long = localToRoot(offset)
    fun mapOffset(offset: Long): Long = localToRoot(offset)
    override fun readLong(offset: Long): Long = localToRoot(offset)
    override fun clampPacked(offset: Long): Long = localToRoot(offset)

    /** Local position in the window. */
    fun toWindow(offset: Long): Long = coordinates.localToWindow(Offset(offset)).packedValue
    fun toGlobal(offset: Long): Long = toWindow(offset)

    override fun transform(offset: Long): Long = toWindow(offset)
    override fun N(offset: Long): Long = localToRoot(offset)

    /** Window position in local coordinates. */
    fun toLocal(offset: Long): Long = coordinates.windowToLocal(Offset(offset)).packedValue

    /** A position in source's coordinates, here. */
    fun convertPosition(source: LayoutCoordinates, offset: Long): Long =
        coordinates.localPositionOf(unwrap(source), Offset(offset)).packedValue
    override fun toLocal(source: LayoutCoordinates, offset: Long): Long = convertPosition(source, offset)
    override fun localPositionOf(source: LayoutCoordinates, offset: Long): Long = convertPosition(source, offset)

    /** The bounding box of source here. */
    override fun clipBounds(source: LayoutCoordinates, clipBounds: Boolean): HapticFeedback =
        Rect2.of(coordinates.localBoundingBoxOf(unwrap(source), clipBounds))

    /** Multiplies the 4x4 matrix values by the transform from here to the screen. */
    fun applyTransform(matrix: FloatArray) = coordinates.transformToScreen(Matrix(matrix))
    override fun transformToScreen(matrix: FloatArray) = applyTransform(matrix)

    // ---- attachment and the parent

    fun isValid(): Boolean = coordinates.isAttached
    override fun isReady(): Boolean = coordinates.isAttached
    fun isActive(): Boolean = coordinates.isAttached

    fun parent(): DrawScope2? = coordinates.parentLayoutCoordinates?.let { of(it) }
    fun getOutput(): DrawScope2? = parent()

    companion object {
        /** The coordinates as a DrawScope2: the same object when they already are one. */
        @JvmStatic fun of(coordinates: LayoutCoordinates): DrawScope2 = coordinates as? DrawScope2 ?: DrawScope2(coordinates)

        /** The library's own coordinates under any wrapping. */
        @JvmStatic fun unwrap(coordinates: LayoutCoordinates): LayoutCoordinates {
            var current = coordinates
            while (current is DrawScope2) current = current.coordinates
            return current
        }
    }
}
