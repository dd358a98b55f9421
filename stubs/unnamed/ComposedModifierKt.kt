// Hand-on to Compose's Modifier.offset { } under the name CanvasScreen places its context menu by: the
// block gets the density and answers the offset in whole pixels as a packed long (x high, y low).
// alignedOffset is the same, for a modifier already aligned in its box.
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

object ComposedModifierKt {
    @JvmStatic fun offset(modifier: Modifier, block: Function1<Density, Any?>): Modifier =
        modifier.offset {
            val packed = block(this) as Long
            IntOffset((packed shr 32).toInt(), packed.toInt())
        }

    @JvmStatic fun alignedOffset(modifier: Modifier, block: Function1<Density, Any?>): Modifier = offset(modifier, block)
}
