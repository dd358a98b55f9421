// Stand-in holder: the invented holder name ResultUtil hands on to library functions,
// kotlin.ResultKt.throwOnFailure (throwOnFailure) and Compose's updateChangedFlags (the int-flag members), and a char progression's last element (lastElement).
// Also the text selection paragraph bounds (r start, q end), a not-null precondition (k) and Modifier.shadow.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.draw.shadow

object ResultUtil {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
    /** Modifier.shadow(elevation in dp, shape) (a slider thumb's shadow). */
    @JvmStatic fun shadow(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape) =
        modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun changedFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun K(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun adjustFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun normalizeFlags(flags: Int): Int = updateChangedFlags(flags)

    /** The last element of the char progression start..end with step (> 0). */
    @JvmStatic fun lastElement(start: Char, end: Char, step: Int): Int {
        val first = start.code
        val last = end.code
        return if (first >= last) last else last - Math.floorMod(last - first, step)
    }

    /** The start of the paragraph holding offset in text: just after the previous line feed, or 0 (Compose's paragraph boundary). */
    @JvmStatic fun r(text: String, offset: Int): Int {
        for (index in offset - 1 downTo 1) {
            if (text[index - 1] == '\n') return index
        }
        return 0
    }

    /** The end of the paragraph holding offset in text: the next line feed after it, or the text's length. */
    @JvmStatic fun q(text: String, offset: Int): Int {
        for (index in offset + 1 until text.length) {
            if (text[index] == '\n') return index
        }
        return text.length
    }

    /** Throws a NullPointerException with message when value is null (a precondition check). */
    @JvmStatic fun k(message: String, value: Any?) {
        if (value == null) throw NullPointerException(message)
    }
}
