// Stand-in for Compose's androidx.compose.ui.graphics.Color under the short name `fn` that some Java files use:
// the boxed colour (`new fn(packed)`, held in lists such as gradient stops) and Color's functions and constants
// on the packed Long (their real JVM names are mangled), handed on to ColorValue and the library.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

class fn(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is fn && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = ColorValue.format(value)

    companion object {
        /** Color.Transparent. */
        @JvmField val g: Long = ColorValue.TRANSPARENT

        /** Color.Unspecified. */
        @JvmField val h: Long = ColorValue.Unspecified

        /** Color.convert(colorSpace). */
        @JvmStatic fun a(color: Long, space: Any?): Long = ColorValue.convert(color, space as ColorSpace)

        /** Color.copy(alpha = alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

        @JvmStatic fun c(color: Long): Float = ColorValue.alpha(color)
        @JvmStatic fun d(color: Long): Float = ColorValue.blue(color)

        /** The colour space of the colour. */
        @JvmStatic fun e(color: Long): ColorSpace = Color(color.toULong()).colorSpace

        @JvmStatic fun f(color: Long): Float = ColorValue.green(color)
        @JvmStatic fun g(color: Long): Float = ColorValue.red(color)

        /** Color.toString(). */
        @JvmStatic fun h(color: Long): String = ColorValue.format(color)
    }
}
