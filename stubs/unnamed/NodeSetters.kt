@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on holder: the invented holder name NodeSetters hands on to Compose UI's layout node setters
// (ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier),
// which the layout code hands to Updater.set.
package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    @JvmField val SET_MEASURE_POLICY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCALS: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
}
