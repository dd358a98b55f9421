@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

// Hand-on to ComposeUiNode's setters (handed to Updater.set), the layout node's key hash setter and the
// TopStart alignment, under the names the files read through `NodeKeys`.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object NodeKeys {
    @JvmField val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val SET_MODIFIER = setModifier
    @JvmField val setPolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = setPolicy
    @JvmField val setLocals: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCALS = setLocals
    @JvmField val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_KEY_HASH = setKeyHash
    @JvmField val START_ALIGNMENT: Alignment = Alignment.TopStart

    @JvmStatic fun updateKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(updater).set(keyHash, block as Function2<ComposeUiNode, Int, Unit>)
    }
}
