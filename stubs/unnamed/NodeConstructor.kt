// Stands in for Function0<ComposeUiNode>, the layout node factory type that composer.createNode takes,
// under the name the files declare it as (NodeConstructor c = LayoutNodes.CONSTRUCTOR). tx is the other
// name; LAYOUT_NODE_FACTORY is the one factory the holders hand out under both.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

fun interface NodeConstructor : Function0<ComposeUiNode>

@JvmField val LAYOUT_NODE_FACTORY: tx = tx { ComposeUiNode.Constructor.invoke() }
