// Hand-on holder: the layout node setters (as NodeSetters hands them on), Alignment.CenterVertically and the
// Switch role's code (Role.Switch, as Keys.setRole takes it) under the holder name ComposeKeys.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.Alignment

object ComposeKeys {
    @JvmField val SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS = NodeSetters.SET_LOCALS
    @JvmField val SET_KEY_HASH = NodeSetters.SET_KEY_HASH
    @JvmField val SET_MODIFIER = NodeSetters.SET_MODIFIER
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val TOGGLE_ROLE: Int = 2
}
