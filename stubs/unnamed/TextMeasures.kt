// Hand-on to Compose's text measurer (rememberTextMeasurer) under the holder name the print controls call
// (PrintControlsComposable: the widest of its selector labels sets the label column's width).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer

object TextMeasures {
    private val widest: @Composable (List<*>) -> Float = { labels ->
        val measurer = rememberTextMeasurer()
        val style = LocalTextStyle.current
        val density = LocalDensity.current
        val px = labels.maxOfOrNull { measurer.measure(it.toString(), style).size.width } ?: 0
        px / density.density
    }

    /** The widest of the labels as laid out in the current text style, in dp. */
    @JvmStatic fun maxTextWidth(labels: List<*>, composer: Composer): Float =
        (widest as Function3<Any?, Composer, Int, Float>).invoke(labels, composer, 0)
}
