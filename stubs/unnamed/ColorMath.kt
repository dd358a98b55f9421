// Stand-in for Compose's Color (androidx.compose.ui.graphics.Color) where the files box it by constructor
// under the name ColorMath (value is the packed colour), with the Color functions and constants the files
// read through that name. toColor() gives the library's Color for a call that needs one.
package unnamed

import androidx.compose.ui.graphics.Color

open class ColorMath(@JvmField val value: Long) {
    fun toColor(): Color = Color(value.toULong())

    override fun equals(other: Any?): Boolean = other is ColorMath && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = toColor().toString()

    companion object {
        /** Stability markers the compiled files read to have the colour class initialised. */
        @JvmField val initMarker: Int = 0
        @JvmField val stability: Int = 0

        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
        @JvmField val DEFAULT: Long = Color.Unspecified.value.toLong()
        @JvmField val defaultColor: Long = Color.Unspecified.value.toLong()

        /** The layout debug outline colour (red). */
        @JvmField val debugColor: Long = Color.Red.value.toLong()

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

        @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()
    }
}
