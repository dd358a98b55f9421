// Hand-on holder: the layout node setters (as NodeSetters hands them on) and Alignment.Start under the
// holder name LayoutDefaults.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.Alignment

object LayoutDefaults {
    @JvmField val SET_POLICY = NodeSetters.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS = NodeSetters.SET_LOCALS
    @JvmField val SET_HASH = NodeSetters.SET_KEY_HASH
    @JvmField val SET_MODIFIER = NodeSetters.SET_MODIFIER
    @JvmField val START: Alignment.Horizontal = Alignment.Start
}
