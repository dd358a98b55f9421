// Hand-ons to the Compose runtime's Composer.apply in the order the Kotlin files call it (the block
// first, then the value: the block gets the current node and the value), and to Compose UI's node
// check that Layout applies to each node it emits (NodeInitBlock, ComposeUiNode.ApplyOnDeactivatedNodeAssertion).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

fun Composer.apply(block: Function2<*, *, *>, value: Any?) =
    apply<Any?, Any?>(value) { v -> (block as Function2<Any?, Any?, Any?>).invoke(this, v) }

/** The node check; the kind picks nothing. */
@Suppress("UNUSED_PARAMETER")
class NodeInitBlock(kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) =
        (ComposeUiNode.ApplyOnDeactivatedNodeAssertion as (Any?) -> Unit).invoke(node)
}
