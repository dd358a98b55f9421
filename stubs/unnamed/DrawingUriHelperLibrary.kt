// Hand-on to Kotlin's lazy, to the packing of two floats into a long (as Compose packs a DpSize: the
// first in the high 32 bits, as float bits) and to Compose's FlowRow (f): the library part of the holder the files call DrawingUriHelper
// (src/pending/java/unnamed/DrawingUriHelper.java extends this class and holds the app's own members).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

open class DrawingUriHelperLibrary {
    companion object {
        /** lazy(initializer) */
        @JvmStatic fun lazyOf(initializer: Function0<Any?>): Lazy<Any?> = lazy(initializer)

        /** The two floats packed: first in the high 32 bits, second in the low 32 bits. */
        @JvmStatic fun packFloats(first: Float, second: Float): Long =
            (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

        /**
         * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
         * maxLines, content) with the composer and changed flags as Java passes them; bits 0-5 of default leave
         * those arguments at Compose's defaults.
         */
        @OptIn(ExperimentalLayoutApi::class)
        @JvmStatic fun f(
            modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
            itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int,
            content: Function3<FlowRowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
        ) {
            val block: @Composable () -> Unit = {
                FlowRow(
                    modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                    horizontalArrangement = if (default and 2 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                    verticalArrangement = if (default and 4 != 0 || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                    itemVerticalAlignment = if (default and 8 != 0 || itemVerticalAlignment == null) Alignment.Top else itemVerticalAlignment,
                    maxItemsInEachRow = if (default and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow,
                    maxLines = if (default and 32 != 0) Int.MAX_VALUE else maxLines,
                ) { content.invoke(this, currentComposer, 0) }
            }
            (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }
    }
}
