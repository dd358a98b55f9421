// Stand-in holder: the invented holder name Timestamps hands on to the equality of two packed Compose
// colours (kotlin.ULong ==), as IconPaint compares its tint (held in its timestamp field).
package unnamed

object Timestamps {
    @JvmStatic fun equalsTimestamp(first: Long, second: Long): Boolean = ColorEquality.isEqual(first, second)
}
