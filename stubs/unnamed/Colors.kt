// Stand-in holder: Compose graphics' Color(argb), Color.Unspecified and the colour channels under the name the callers use.
package unnamed

import androidx.compose.ui.graphics.Color

object Colors {
    /** Color(argb) in its packed form, the Long its callers keep (a tint) as Color.Unspecified is kept. */
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** Color.Unspecified and the channels of a packed colour, for the Java callers. */
    @JvmField val UNSPECIFIED: Long = ColorValue.Unspecified
    @JvmField val transparent: Long = ColorValue.TRANSPARENT
    @JvmStatic fun red(color: Long): Float = ColorValue.red(color)
    @JvmStatic fun green(color: Long): Float = ColorValue.green(color)
    @JvmStatic fun blue(color: Long): Float = ColorValue.blue(color)
}
