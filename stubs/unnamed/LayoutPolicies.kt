// Hand-on to Compose foundation's box measure policies under the holder name LayoutPolicies: a box's
// content policy (top-start, min constraints not propagated) and the policy of a box with no content,
// which takes the smallest size its constraints allow.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object LayoutPolicies {
    @JvmField val contentPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)

    @JvmField val emptyPolicy: MeasurePolicy = MeasurePolicy { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }

    /**
     * A dialog's top bar (its leading buttons, title and trailing button, in that order): the leading and
     * trailing parts at their own width at the start and the end, the title in the room between them, each
     * centred vertically in the bar, which is as high as its highest part and as wide as it may be.
     */
    @JvmField val framePolicy: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val leading = measurables.getOrNull(0)?.measure(loose)
        val trailing = measurables.getOrNull(2)?.measure(loose)
        val sides = (leading?.width ?: 0) + (trailing?.width ?: 0)
        val titleMax = if (constraints.hasBoundedWidth) (constraints.maxWidth - sides).coerceAtLeast(0) else loose.maxWidth
        val title = measurables.getOrNull(1)?.measure(loose.copy(maxWidth = titleMax))
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else sides + (title?.width ?: 0)
        val height = maxOf(constraints.minHeight, leading?.height ?: 0, title?.height ?: 0, trailing?.height ?: 0)
        layout(width, height) {
            leading?.placeRelative(0, (height - leading.height) / 2)
            title?.placeRelative(leading?.width ?: 0, (height - title.height) / 2)
            trailing?.placeRelative(width - trailing.width, (height - trailing.height) / 2)
        }
    }
}
