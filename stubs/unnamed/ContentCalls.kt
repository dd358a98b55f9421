@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

// Hand-on for the end of Compose's Box as the layout composables write it out: the box's content composed
// in its node with the box scope (content(BoxScope, composer, changed)), then the node ended.
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer

object ContentCalls {
    @JvmStatic fun invokeNode(changed: Int, content: Function3<*, *, *, *>, composer: Composer, endNode: Boolean) {
        (composable<Function3<Any?, Composer, Int, Any?>>(content)).invoke(BoxScopeInstance, composer, changed)
        if (endNode) composer.endNode()
    }
}
