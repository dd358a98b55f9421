// Hand-on to Compose's geometry (Rect from an offset and a size or two corners, RoundRect as RoundedRectSpec,
// RoundRect.isSimple)
// and the text paint's colour modulation: the library part of the holder the files call RectFactory
// (src/pending/java/unnamed/RectFactory.java extends this class and holds the app's own members).
// Offsets and sizes come packed in a long (x or width in the high 32 bits, as float bits).
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

open class RectFactoryLibrary {
    companion object {
        private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        /** Rect(offset, size). */
        @JvmStatic fun offsetRect(offset: Long, size: Long): Rect = Rect(offset(offset), size(size))
        @JvmStatic fun fromOffsetAndSize(offset: Long, size: Long): Rect = offsetRect(offset, size)
        /** Rect(offset, size) as the app's rectangle (the navigator overview intersects it with a bounding box). */
        @JvmStatic fun fromOffsetSize(offset: Long, size: Long): HapticFeedback = Rect2.of(offsetRect(offset, size))
        @JvmStatic fun g(offset: Long, size: Long): Rect = offsetRect(offset, size)

        /** RoundRect(left, top, right, bottom, radiusX, radiusY). */
        @JvmStatic fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float): RoundedRectSpec =
            RoundedRectSpec.of(left, top, right, bottom, radiusX, radiusY)
        @JvmStatic fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float): RoundedRectSpec =
            RoundedRectSpec.of(left, top, right, bottom, radiusX, radiusY)
        @JvmStatic fun h(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float): RoundedRectSpec =
            RoundedRectSpec.of(left, top, right, bottom, radiusX, radiusY)

        /** Whether all four corners have the same radii (RoundRect.isSimple). */
        @JvmStatic fun isUniform(rect: RoundedRectSpec): Boolean = rect.isUniform

        /** The brush colour with its alpha scaled by the paint's alpha; NaN or 1 and over keep the colour. */
        @JvmStatic fun scaleSize(alpha: Float, color: Long): Long {
            val c = Color(color.toULong())
            return if (alpha.isNaN() || alpha >= 1f) color else c.copy(alpha = c.alpha * alpha).value.toLong()
        }
    }
}
