// Stand-in under the short name the files use for a span's draw style (SpanStyle.drawStyle, held and
// compared only) and as a holder of Compose's lerp: G(start, stop, fraction) hands on to ui-util's lerp.
package unnamed

import androidx.compose.ui.util.lerp

open class pf {
    companion object {
        @JvmStatic fun G(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)
    }
}
