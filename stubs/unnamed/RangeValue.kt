// Stand-in for Compose's TextRange (androidx.compose.ui.text.TextRange) as the Java files hold it: a box with
// the packed value (`packed`: start in the high 32 bits, end in the low 32, as Compose packs it) and, on the
// holder, start/end/equality of a packed range and the empty range at 0.
package unnamed


class RangeValue(@JvmField val packed: Long) {
    override fun equals(other: Any?): Boolean = other is RangeValue && other.packed == packed
    override fun hashCode(): Int = packed.hashCode()
    override fun toString(): String = "TextRange(${start(packed)}, ${end(packed)})"

    companion object {
        /** The collapsed range at 0 (TextRange.Zero), packed. */
        @JvmField val EMPTY: Long = 0L

        @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        @JvmStatic fun start(packed: Long): Int = (packed shr 32).toInt()
        @JvmStatic fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
        @JvmStatic fun equalRanges(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

        /** Whether other is a boxed range equal to the packed one (TextRange.equals on the box). */
        @JvmStatic fun areEqual(packed: Long, other: Any?): Boolean = other is RangeValue && other.packed == packed
    }
}

/** The name the selection code gives the boxed range. */
typealias TextSpan = RangeValue
