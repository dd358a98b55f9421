// The short names the files give a Row's measure policy: my1 is the policy type (it hands every call on
// to Compose foundation's row measure policy), ly1.a makes one. rowMeasurePolicy is composable: it is
// handed on through RowPolicies with the caller's composer.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

class my1(policy: MeasurePolicy) : MeasurePolicy by policy

object ly1 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): my1 =
        my1(RowPolicies.a(arrangement, alignment, composer, changed))
}
