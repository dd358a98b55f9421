// Hand-on holder: Compose's row measure policy (RowLayout.policy) under the holder name the new-drawing colour
// mode row calls (RadixTextFieldImpl.rowPolicy), as the TwoWayBinder the file holds it by: a MeasurePolicy that
// hands every call on to the row policy, equal when their policies are (so a remembered one keeps its layout).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

class TwoWayBinder(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is TwoWayBinder && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}

object RadixTextFieldImpl {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): TwoWayBinder =
        TwoWayBinder(RowLayout.policy(arrangement, alignment, composer, changed))
}
