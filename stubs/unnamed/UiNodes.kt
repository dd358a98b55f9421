// Hand-on to Compose UI's layout-node constructor (ComposeUiNode.Constructor, which composer.createNode takes)
// under the holder name the files read it from.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

object UiNodes {
    @JvmField val CONSTRUCTOR: Function0<*> = ComposeUiNode.Constructor
    @JvmField val constructor: Function0<*> = ComposeUiNode.Constructor
    @JvmField val FACTORY: Function0<*> = ComposeUiNode.Constructor
}
