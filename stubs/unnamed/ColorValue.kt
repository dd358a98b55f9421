// Hand-on to Compose's androidx.compose.ui.graphics.Color for the Java callers, which see a Color as its
// packed Long: its functions (whose JVM names are mangled) and constants under the names the callers use,
// and box/unbox for the places that hold a Color as an object.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toArgb

object ColorValue {
    private fun col(color: Long) = Color(color.toULong())

    /** Color.Unspecified under the callers' names. */
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val unspecified: Long = Unspecified
    @JvmField val UNSPECIFIED: Long = Unspecified
    @JvmField val unset: Long = Unspecified
    @JvmField val DEFAULT: Long = Unspecified
    @JvmField val h: Long = Unspecified

    /** Color.Black: the shadow's and the paint's default colour. */
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val UNSET: Long = BLACK
    @JvmField val DEFAULT_COLOR: Long = BLACK

    /** Color.Transparent under the callers' names. */
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val transparent: Long = TRANSPARENT
    @JvmField val g: Long = TRANSPARENT
    @JvmField val NONE: Long = TRANSPARENT
    @JvmField val none: Long = TRANSPARENT
    @JvmField val HIDDEN: Long = TRANSPARENT
    @JvmField val defaultColor: Long = TRANSPARENT

    /** Text on the dark tooltip and the backdrop of layer thumbnails. */
    @JvmField val defaultText: Long = Color.White.value.toLong()
    @JvmField val defaultBackground: Long = Color.White.value.toLong()

    /** The translucent mark drawn over the navigator's content. */
    @JvmField val overlay: Long = Color.White.copy(alpha = 0.25f).value.toLong()

    /** Read by the callers to have this class initialised, as the compiled library did. */
    @JvmField val assertionsOff: Boolean = !ColorValue::class.java.desiredAssertionStatus()
    @JvmField val `$assertionsOff`: Boolean = assertionsOff

    /** Kotlin's check that a function object has the given arity (TypeIntrinsics), as one caller reaches it. */
    @JvmStatic fun checkFunctionArity(arity: Int, function: Any?): Any? =
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)

    /** Color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = col(color).copy(alpha = alpha).value.toLong()
    @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmStatic fun fadedColor(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmStatic fun applyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmStatic fun alpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmStatic fun b(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic fun alpha(color: Long): Float = col(color).alpha
    @JvmStatic fun c(color: Long): Float = alpha(color)
    @JvmStatic fun alphaOf(color: Long): Float = alpha(color)
    @JvmStatic fun red(color: Long): Float = col(color).red
    @JvmStatic fun green(color: Long): Float = col(color).green
    @JvmStatic fun blue(color: Long): Float = col(color).blue

    @JvmStatic fun toArgb(color: Long): Int = col(color).toArgb()

    @JvmStatic fun convert(color: Long, space: ColorSpace): Long = col(color).convert(space).value.toLong()

    /** Color.toString(), e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic fun format(color: Long): String = col(color).toString()
    @JvmStatic fun h(color: Long): String = format(color)
    @JvmStatic fun toColorString(color: Long): String = format(color)
    @JvmStatic fun toHex(color: Long): String = format(color)

    /** The Color object for a packed colour, and back (from a Color, or from the app's boxed colour, ColorMath and its names such as xp). */
    @JvmStatic @JvmName("box") fun box(color: Long): Color? = col(color)
    @JvmStatic fun unbox(color: Any?): Long = if (color is ColorMath) color.value else (color as Color).value.toLong()
}
