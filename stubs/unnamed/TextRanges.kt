// Stand-in holder: Compose's TextRange (androidx.compose.ui.text.TextRange) in its packed form, a Long
// with the start in the high 32 bits and the end in the low 32, as compiled callers hand it around
// (TextFieldValue's constructor takes it so from Java). These build and read such ranges.
package unnamed

object TextRanges {
    /** The range from start to end, packed; both must be at least 0, as TextRange requires. */
    @JvmStatic fun textRange(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }

    @JvmStatic fun packRange(start: Int, end: Int): Long = textRange(start, end)

    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic fun end(range: Long): Int = (range and 0xffffffffL).toInt()

    @JvmStatic fun isCollapsed(range: Long): Boolean = start(range) == end(range)

    @JvmStatic fun sameRange(a: Long, b: Long): Boolean = a == b
}
