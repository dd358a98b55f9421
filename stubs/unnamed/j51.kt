// The short names the files give a Box's measure policy: j51 is the policy type (it hands every call on to
// Compose foundation's box measure policy), tg.c and BoxAlignments.forKeys make one for an alignment.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

class j51(policy: MeasurePolicy) : MeasurePolicy by policy

object tg {
    @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean): j51 =
        j51(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))
}

object BoxAlignments {
    @JvmStatic fun forKeys(alignment: Alignment, propagateMinConstraints: Boolean): j51 = tg.c(alignment, propagateMinConstraints)
}
