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

        /**
         * PaddingValues(start, top, end, bottom) in the default-mask form the alert dialog paddings are built
         * by: mask 7 leaves start, top and end at their default 0, so only the bottom, [bottom], is set.
         */
        @JvmStatic fun of(start: Float, bottom: Float, mask: Int): ElementKey =
            ElementKey(if (mask and 1 != 0) 0f else start, 0f, 0f, bottom)

        /** Modifier.testTag(tag) */
        @JvmStatic fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

        /** Modifier.padding(start, top, end, bottom), as EmptyValueArray.paddingSides (a set bit of mask leaves that side 0). */
        @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
            EmptyValueArray.paddingSides(modifier, start, top, end, bottom, mask)
    }
}
