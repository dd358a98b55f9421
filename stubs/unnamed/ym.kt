// Hand-on to Compose's DpSize packing, foundation Canvas and layout FlowRow under the short holder name
// the new-drawing screens call.
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object ym {
    /** A DpSize of width by height dp, packed as Compose packs it. */
    @JvmStatic fun d(width: Float, height: Float): Long = Packing.packFloats(width, height)

    /** A layout that draws with onDraw over its modifier's size. */
    @JvmStatic @Composable
    fun a(modifier: Modifier, onDraw: Function1<DrawScope, Unit>) = Canvas(modifier, onDraw)

    /** Children in rows, wrapped onto a new row when the row is full (FlowRow), with the content as the Java callers hand it (a composable lambda of the row scope, composer and flags). */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic @Composable
    fun f(
        modifier: Modifier? = Modifier,
        horizontalArrangement: Arrangement.Horizontal? = Arrangement.Start,
        verticalArrangement: Arrangement.Vertical? = Arrangement.Top,
        itemVerticalAlignment: Alignment.Vertical? = Alignment.Top,
        maxItemsInEachRow: Int = Int.MAX_VALUE,
        maxLines: Int = Int.MAX_VALUE,
        content: Any,
    ) {
        val block = composable<Function3<Any?, Any?, Any?, Any?>>(content)
        FlowRow(
            modifier ?: Modifier, horizontalArrangement ?: Arrangement.Start, verticalArrangement ?: Arrangement.Top,
            itemVerticalAlignment ?: Alignment.Top, maxItemsInEachRow, maxLines,
        ) {
            block(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
