// Stand-in for Compose's RoundRect as the Java path code reads it: the edges as fields and each corner
// radius packed into a long (x in the high 32 bits, y in the low 32 bits, as float bits).
// toRoundRect gives the real RoundRect. RectFactory's round-rect factories make these.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple

data class RoundedRectSpec(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long,
    @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long,
    @JvmField val bottomLeftRadius: Long,
) {
    fun toRoundRect(): RoundRect = RoundRect(
        left, top, right, bottom,
        corner(topLeftRadius), corner(topRightRadius), corner(bottomRightRadius), corner(bottomLeftRadius),
    )

    /** Whether all four corners have the same radii (RoundRect.isSimple). */
    val isUniform: Boolean get() = toRoundRect().isSimple

    companion object {
        private fun corner(packed: Long) = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** RoundRect(left, top, right, bottom, radiusX, radiusY): the same radii at every corner. */
        @JvmStatic fun of(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float): RoundedRectSpec {
            val r = pack(radiusX, radiusY)
            return RoundedRectSpec(left, top, right, bottom, r, r, r, r)
        }
    }
}
