// Stand-in name: Alignment2 is the name under which the app's box scope (BoxWithConstraintsScopeImpl.align)
// takes a child's alignment in its box. It is a Compose Alignment (a horizontal and vertical bias, -1 start,
// 0 centre, 1 end, as BiasAlignment), so that Compose's box measure policy places the child by it.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class Alignment2(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) :
    Alignment by BiasAlignment(horizontalBias, verticalBias) {
    companion object {
        /** Modifier.padding(all.dp), under the name the paper colour tiles call through Alignment2. */
        @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        /** Modifier.testTag(tag) */
        @JvmStatic fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    }
}
