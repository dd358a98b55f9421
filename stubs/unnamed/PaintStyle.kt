// Stand-in for Compose's DrawStyle under the name some files give it (a DrawStyle, see DrawStyle.kt): the base of zd, the app's own draw
// styles (UnitHolder.INSTANCE fills, Paint2 strokes). Its statics convert a Compose colour to an ARGB int
// and pick the larger of two values (maxOf).
package unnamed

abstract class PaintStyle : DrawStyle() {
    companion object {
        /** The Compose colour (packed) as an ARGB int. */
        @JvmStatic fun toColorInt(color: Long): Int = ColorValue.toArgb(color)

        /** The larger of the two (maxOf). */
        @JvmStatic fun <T : Comparable<T>> pick(a: T, b: T): T = maxOf(a, b)
    }
}
