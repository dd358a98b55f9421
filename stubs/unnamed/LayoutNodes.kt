@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to the layout node's factory (ComposeUiNode.Constructor, for composer.createNode), the node
// setters' Updater (as NodeUpdater) and Modifier.zIndex, under the holder name LayoutNodes the files call.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.zIndex as uiZIndex

object LayoutNodes {
    @JvmField val CONSTRUCTOR: tx = LAYOUT_NODE_FACTORY
    @JvmField val constructor = CONSTRUCTOR
    @JvmField val FACTORY = CONSTRUCTOR
    @JvmField val factory = CONSTRUCTOR
    @JvmField val create = CONSTRUCTOR
    @JvmField val defaultFactory = CONSTRUCTOR

    @JvmStatic fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)

    @JvmStatic fun flush(composer: Composer) = NodeUpdater.flush(composer)

    @JvmStatic fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.uiZIndex(zIndex)
}
