// Stand-in for Compose's Color boxed by constructor under the name TextColor: the same boxed colour as
// ColorMath (value is the packed colour; the Color statics such as withAlpha come with it).
package unnamed

class TextColor(value: Long) : ColorMath(value) {
    companion object {
        /** Stability marker the compiled files read to have the colour class initialised. */
        @JvmField val UNSET: Int = 0
        /** Colour of a label chip or section row given no colour: transparent, so no fill shows. */
        @JvmField val NEUTRAL: Long = ColorMath.TRANSPARENT
        @JvmField val DEFAULT_VALUE: Long = ColorMath.TRANSPARENT
        /** Compose's Color.Unspecified: no tint. */
        @JvmField val UNSPECIFIED: Long = ColorMath.DEFAULT
    }
}
