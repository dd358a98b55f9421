// Stand-in holder: Compose's TextMeasurer as the unnamed Java files hold it. Java can't call the real
// measure (mangled name) or read TextLayoutResult.size (a packed IntSize), so this wraps the real measurer:
// TextMeasurer.measure(measurer, text, style, mask) measures with the real one and hands back the packed size.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

/** A text style the app holds in its own form, which can give its Compose TextStyle (the attributes that size a text). */
interface ComposeTextStyleSource {
    fun toComposeTextStyle(): TextStyle
}

class TextMeasurer(@JvmField val measurer: androidx.compose.ui.text.TextMeasurer) {
    /** A measured text: the real layout and its size, packed as width << 32 | height. */
    class Measured(@JvmField val layout: TextLayoutResult) {
        @JvmField val size: Long = (layout.size.width.toLong() shl 32) or (layout.size.height.toLong() and 0xffffffffL)
    }

    companion object {
        /** measure(text, style) with the other parameters at their defaults (mask 1020). */
        @JvmStatic fun measure(measurer: TextMeasurer, text: String, style: TextStyle, mask: Int): Measured =
            Measured(measurer.measurer.measure(text, style))

        /** The same for a style the app holds in its own form (a ComposeTextStyleSource), measured as its Compose style. */
        @JvmStatic fun measure(measurer: TextMeasurer, text: String, style: Any?, mask: Int): Measured =
            Measured(measurer.measurer.measure(text, (style as? ComposeTextStyleSource)?.toComposeTextStyle() ?: style as TextStyle))

        /** rememberTextMeasurer() with its default cache size, the wrapper remembered with it (JVM: remember(Composer, int)). */
        @Composable @JvmStatic fun remember(): TextMeasurer {
            val real = rememberTextMeasurer()
            return remember(real) { TextMeasurer(real) }
        }
    }
}
