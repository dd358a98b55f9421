// Hand-ons to Kotlin and Compose library functions under the holder and type names some Kotlin files
// use: NumberRanges (coerceIn), ArraySupport (copyInto), FocusHandle (Compose's FocusRequester, whose
// request is requestFocus) and InputPriority / ScrollPriority (Compose foundation's MutatePriority).
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.focus.FocusRequester

object NumberRanges {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

object ArraySupport {
    /** source[start until end] copied into destination from destinationOffset. */
    @JvmStatic fun copyInto(source: IntArray, destination: IntArray, destinationOffset: Int, start: Int, end: Int): IntArray =
        source.copyInto(destination, destinationOffset, start, end)
}

typealias FocusHandle = FocusRequester

fun FocusRequester.Companion.request(handle: FocusRequester) = handle.requestFocus()

typealias InputPriority = MutatePriority

typealias ScrollPriority = MutatePriority
