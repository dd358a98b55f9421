// Compose UI's pointer input node as the slider drag reads it from its AwaitPointerEventScope
// (scope.container.size): the node's size, packed in a Long (width in the high 32 bits).
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class PointerContainer(val size: Long)

val AwaitPointerEventScope.container: PointerContainer get() = PointerContainer(size.packedValue)
