// Hand-on to Compose's node types as the files name them `UiNode`: a modifier node (Modifier.Node, the base
// of ModifierNode, which elements create and update), and UiNode.FACTORY, the layout node constructor
// (ComposeUiNode.Constructor, as ModifierDefaults hands it on) that composer.createNode takes.
package unnamed

import androidx.compose.ui.Modifier

abstract class UiNode : Modifier.Node() {
    companion object {
        @JvmField val FACTORY: Function0<Any> = ModifierDefaults.nodeFactory
    }
}
