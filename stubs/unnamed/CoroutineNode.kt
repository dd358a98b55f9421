// The app's name for a modifier node as a coroutine owner (Compose's Modifier.Node gives both members):
// whether it is attached, and the scope its work is launched in. ModifierNode is one; DraggableNode says so.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface CoroutineNode {
    val isAttached: Boolean
    val coroutineScope: CoroutineScope
}
