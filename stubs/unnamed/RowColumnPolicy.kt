// The type name some files give a Row's or Column's measure policy: it hands every call on to Compose
// foundation's row or column measure policy that the holder made, and two are equal when their
// policies are, so a remembered policy keeps a layout from measuring again.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

open class RowColumnPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is RowColumnPolicy && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
