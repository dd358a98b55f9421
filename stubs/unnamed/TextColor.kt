// Stand-in for Compose's Color boxed by constructor under the name TextColor: the same boxed colour as
// ColorMath (value is the packed colour; the Color statics such as withAlpha come with it).
package unnamed

class TextColor(value: Long) : ColorMath(value) {
    companion object {
        /** Stability marker the compiled files read to have the colour class initialised. */
        @JvmField val UNSET: Int = 0
    }
}
