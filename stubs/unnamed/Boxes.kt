// Hand-on to Compose foundation's Box pieces under the holder name the files call through `Boxes`: the box measure
// policy (through BoxPolicies), the column measure policy that the files build their spaced columns with (through
// Layouts) and the content-less Box composable, called with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Boxes {
    private val emptyBox: @Composable (Modifier) -> Unit = { modifier -> Box(modifier) }

    @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxPolicies.create(alignment, propagateMinConstraints)

    @JvmStatic fun layoutBox(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)

    /** Box(modifier) with no content. */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) {
        (composable<Function3<Any?, Composer, Int, Unit>>(emptyBox)).invoke(modifier, composer, changed)
    }
}
