// Hand-on to Compose's androidx.compose.ui.graphics.Color under the second name `Color2` that some files
// use (see ColorValue): Color functions and constants for the packed Long, and box/unbox for the places
// that hold a Color as an object.
package unnamed

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmField val Unspecified: Long = ColorValue.Unspecified
    @JvmField val UNSPECIFIED: Long = ColorValue.Unspecified
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val DARK: Long = Color.Black.value.toLong()

    /** The dialog scrim: black at 32% (the dark colour with the alpha the other scrim call uses). */
    @JvmField val SCRIM: Long = Color.Black.copy(alpha = 0.32f).value.toLong()

    /** The dial overlay's outer and inner ring colours. */
    @JvmField val b: Long = Color.White.value.toLong()
    @JvmField val d: Long = Color.Black.value.toLong()

    @JvmField val `$assertionsOff`: Boolean = ColorValue.assertionsOff

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
    @JvmStatic fun blend(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
    @JvmStatic fun b(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
    @JvmStatic fun alphaOf(color: Long): Float = ColorValue.alpha(color)
    @JvmStatic fun alpha(color: Long): Float = ColorValue.alpha(color)
    @JvmStatic fun describe(color: Long): String = ColorValue.format(color)
    @JvmStatic fun formatValue(color: Long): String = ColorValue.format(color)

    @JvmStatic @JvmName("box") fun box(color: Long): Color? = ColorValue.box(color)
    @JvmStatic fun unbox(color: Any?): Long = ColorValue.unbox(color)
}
