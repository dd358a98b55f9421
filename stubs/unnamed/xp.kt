// Stand-in for Compose's Color (androidx.compose.ui.graphics.Color) boxed by constructor under the short
// name `xp`, as ColorMath is: `a` is the packed colour; the constants Black (b), Transparent (g) and
// Unspecified (h), `c` copies a colour with a new alpha and `i` formats one; the int `i` is the marker
// that the compiled files read to have the colour class initialised.
package unnamed

import androidx.compose.ui.graphics.Color

class xp(value: Long) : ColorMath(value) {
    @JvmField val a: Long = value

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val g: Long = Color.Transparent.value.toLong()
        @JvmField val h: Long = Color.Unspecified.value.toLong()
        @JvmField val i: Int = 0

        @JvmStatic fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
