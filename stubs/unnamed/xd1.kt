@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to Compose's TextRange (a value class over a packed long, which Java can't make) under the short
// name the files call; the range goes out as its packed long.
package unnamed

import androidx.compose.ui.text.TextRange

object xd1 {
    /** TextRange(start, end) */
    @JvmStatic fun g(start: Int, end: Int): Long = TextRange(start, end).packedValue
}
