// The type name the files give a Column's measure policy (as my1 is a Row's): it hands every call on
// to Compose foundation's column measure policy that the holder made, and two are equal when their
// policies are, so a remembered policy keeps a layout from measuring again.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class ColumnPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is ColumnPolicy && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
