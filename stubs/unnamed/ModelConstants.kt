// Hand-on holder: the layout node setters (as NodeSetters hands them on) and Alignment.Start under the
// holder name ModelConstants.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.Alignment

object ModelConstants {
    @JvmField val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
    @JvmField val setCompositionLocalMap = NodeSetters.SET_LOCALS
    @JvmField val setCompositeKeyHash = NodeSetters.SET_KEY_HASH
    @JvmField val setModifier = NodeSetters.SET_MODIFIER
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
