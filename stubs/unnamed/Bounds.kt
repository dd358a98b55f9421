// Stand-in for Compose's geometry Rect (androidx.compose.ui.geometry.Rect) in the flattened form the files
// use under the names Bounds, Rect2 and HapticFeedback: public float fields (also read as x/y and a..d),
// offsets and sizes as packed longs (x or width in the high 32 bits). toRect() and Rect2.of() convert to
// and from the library's Rect. Rect2 extends Bounds and HapticFeedback extends Rect2; the operations and
// constants return HapticFeedback, which variables of all three names take.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

open class Bounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    @JvmField val x: Float = left
    @JvmField val y: Float = top
    @JvmField val a: Float = left
    @JvmField val b: Float = top
    @JvmField val c: Float = right
    @JvmField val d: Float = bottom

    /** The window bounds read from an android Rect (androidx.window's Bounds). */
    constructor(rect: android.graphics.Rect) : this(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())

    fun getTopLeft(): Long = pack(left, top)
    fun topLeft(): Long = getTopLeft()
    fun start(): Long = getTopLeft()
    fun position(): Long = getTopLeft()
    fun packed(): Long = getTopLeft()
    fun toPacked(): Long = getTopLeft()
    fun origin(): Long = getTopLeft()
    fun offset(): Long = getTopLeft()
    fun value(): Long = getTopLeft()
    fun bottomRight(): Long = pack(right, bottom)
    fun end(): Long = bottomRight()
    fun bottomLeft(): Long = pack(left, bottom)
    fun getSize(): Long = pack(right - left, bottom - top)
    fun size(): Long = getSize()
    fun extent(): Long = getSize()
    fun width(): Float = right - left
    fun height(): Float = bottom - top
    fun getCenter(): Long = pack(left + (right - left) / 2f, top + (bottom - top) / 2f)

    fun isEmpty(): Boolean = left >= right || top >= bottom

    /** contains(offset) under the short name the canvas hit test (PredicateCheck) calls. */
    fun a(offset: Long): Boolean = contains(offset)

    /** Whether the packed offset lies inside: left and top edges included, right and bottom excluded. */
    fun contains(offset: Long): Boolean {
        val px = Float.fromBits((offset ushr 32).toInt())
        val py = Float.fromBits(offset.toInt())
        return px >= left && px < right && py >= top && py < bottom
    }

    operator fun contains(offset: Offset): Boolean =
        offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    /** Whether other lies wholly inside this rectangle. */
    fun containsBounds(other: Bounds): Boolean =
        other.left >= left && other.top >= top && other.right <= right && other.bottom <= bottom

    /** This rectangle moved by the packed offset. */
    fun translate(offset: Long): HapticFeedback {
        val dx = Float.fromBits((offset ushr 32).toInt())
        val dy = Float.fromBits(offset.toInt())
        return HapticFeedback(left + dx, top + dy, right + dx, bottom + dy)
    }

    fun offsetBy(offset: Long): HapticFeedback = translate(offset)
    fun withOffset(offset: Long): HapticFeedback = translate(offset)
    fun withSalt(offset: Long): HapticFeedback = translate(offset)

    /** The part of this rectangle inside other (Rect.intersect). */
    fun intersect(other: Bounds): HapticFeedback =
        HapticFeedback(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

    fun transformed(other: Bounds): HapticFeedback = intersect(other)

    fun toRect(): Rect = Rect(left, top, right, bottom)

    override fun equals(other: Any?): Boolean =
        other is Bounds && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    override fun hashCode(): Int = ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()

    override fun toString(): String = "Rect.fromLTRB($left, $top, $right, $bottom)"

    companion object {
        @JvmField val EMPTY: HapticFeedback = HapticFeedback(0f, 0f, 0f, 0f)
        @JvmField val ZERO: HapticFeedback = EMPTY

        private fun pack(first: Float, second: Float): Long =
            (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
