// Stand-in for Compose's TextRange (androidx.compose.ui.text.TextRange) as the Java files hold it: the first
// commit's box TextRange2 (its equals, hashCode and toString; its statics start/end, the smaller and the
// larger end, and isCollapsed, as the input connection reads a selection) with the packed value also read as
// `packed` (start in the high 32 bits, end in the low 32, as Compose packs it), and, on the holder, packing,
// equality of packed ranges and the empty range at 0.
package unnamed


class RangeValue(@JvmField val packed: Long) : TextRange2(packed) {
    companion object {
        /** The collapsed range at 0 (TextRange.Zero), packed. */
        @JvmField val EMPTY: Long = TextRange2.Zero

        @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        @JvmStatic fun equalRanges(a: Long, b: Long): Boolean = TextRange2.equalsRaw(a, b)

        /** TextRange2.isCollapsed for the Kotlin callers (Java reaches it as RangeValue.isCollapsed). */
        fun isCollapsed(packed: Long): Boolean = TextRange2.isCollapsed(packed)

        /** Whether other is a boxed range equal to the packed one (TextRange.equals on the box). */
        @JvmStatic fun areEqual(packed: Long, other: Any?): Boolean = TextRange2.equalsPacked(packed, other)
    }
}

/** The name the selection code gives the boxed range. */
typealias TextSpan = RangeValue
