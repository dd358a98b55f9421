// Hand-ons to Kotlin and Compose library functions under the names some Kotlin files use:
// NumberRanges (coerceIn), ArraySupport (copyInto) and FocusRequester's request (requestFocus).
package unnamed

import androidx.compose.ui.focus.FocusRequester

object NumberRanges {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

object ArraySupport {
    /** source[start until end] copied into destination from destinationOffset. */
    @JvmStatic fun copyInto(source: IntArray, destination: IntArray, destinationOffset: Int, start: Int, end: Int): IntArray =
        source.copyInto(destination, destinationOffset, start, end)
}

fun FocusRequester.Companion.request(handle: FocusRequester) = handle.requestFocus()
