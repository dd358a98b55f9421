// Hand-on to Compose foundation's row and column measure policies, the shadow modifier and a packed
// value check under the holder name the files call. A row policy comes as my1, a column policy as a
// plain MeasurePolicy (the arrangement and alignment types tell which). Dp parameters come in as plain
// floats.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object LayoutFactory {
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): my1 =
        ly1.a(arrangement, alignment, composer, changed)

    @JvmStatic fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnPolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)
    /** The row policy as a RowMeasure, as the drawing toolbar's undo/redo row holds it. */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasure =
        RowMeasureOf(RowPolicies.a(arrangement, alignment, composer, changed))
    @JvmStatic fun box(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)

    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(Dp(elevation), shape)

    @JvmStatic fun packedEquals(a: Long, b: Long): Boolean = a == b
}

/** A row measure policy as a RowMeasure; equal when the policies are, so a node keeps it across recompositions. */
private data class RowMeasureOf(private val policy: MeasurePolicy) : RowMeasure, MeasurePolicy by policy
