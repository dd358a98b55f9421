@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

// Stands in for the type that the files give Compose UI's layout node setters (ComposeUiNode.SetModifier,
// SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash, read through x2 and handed to
// Updater.set): a function of the node and its new value. `lw.of` wraps a real setter.
package unnamed

import androidx.compose.ui.node.ComposeUiNode

interface lw : Function2<Any?, Any?, Unit> {
    companion object {
        @JvmStatic
        fun <T> of(setter: Function2<ComposeUiNode, T, Unit>): lw = object : lw {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(node: Any?, value: Any?) = setter(node as ComposeUiNode, value as T)
        }
    }
}
