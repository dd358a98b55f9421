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
}
