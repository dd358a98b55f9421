// Stand-in holder: Compose foundation's box measure policy, as `BoxPolicy.create(alignment, propagate)`.
// (Where the Java files held a policy as a `BoxPolicy`, they now say MeasurePolicy, the library type.)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicy {
    @JvmStatic fun create(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
