// Stand-in holder: the invented holder name ColorEquality hands on to the equality of two packed Compose
// colours (kotlin.ULong values, what == on two Color values compiles to), as ShadowStyle and ThemedTextPaint call it.
package unnamed

object ColorEquality {
    @JvmStatic fun isEqual(first: Long, second: Long): Boolean = first.toULong() == second.toULong()

    @JvmStatic fun equals(first: Long, second: Long): Boolean = isEqual(first, second)
}
