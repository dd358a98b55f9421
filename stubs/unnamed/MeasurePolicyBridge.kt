@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on between Compose's layout and the app's Java measure policies (MeasurePolicy2): Compose's
// MeasurePolicy.measure and Measurable.measure take the Constraints inline class, whose JVM names Java can
// neither implement nor call; here the constraints go in and out as their packed long.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

interface MeasurePolicyBridge : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measurePacked(this, measurables, constraints.value)

    /** MeasurePolicy.measure, with the constraints as their packed long. */
    fun measurePacked(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    companion object {
        /** Measurable.measure, with the constraints as their packed long. */
        @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

        /** The packed long of a boxed Constraints (what a SubcomposeLayout measure lambda receives). */
        @JvmStatic fun packed(constraints: Any): Long = (constraints as Constraints).value

        /** MeasurePolicy.measure of a Compose policy, with the constraints as their packed long. */
        @JvmStatic fun measureWith(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
            with(policy) { scope.measure(measurables, Constraints(constraints)) }
    }
}
