// Stand-in holder: Compose graphics' Color(argb), Color.Unspecified and the colour channels under the name the callers use.
package unnamed

import androidx.compose.ui.graphics.Color

object Colors {
    fun fromArgb(argb: Int): Color = Color(argb)

    /** Color.Unspecified and the channels of a packed colour, for the Java callers. */
    @JvmField val UNSPECIFIED: Long = ColorValue.Unspecified
    @JvmField val transparent: Long = ColorValue.TRANSPARENT
    @JvmStatic fun red(color: Long): Float = ColorValue.red(color)
    @JvmStatic fun green(color: Long): Float = ColorValue.green(color)
    @JvmStatic fun blue(color: Long): Float = ColorValue.blue(color)
}
