// Stand-in holder: Compose's Modifier.pointerInput(key, handler) under the short name he2 that the
// new-drawing panels call (NewDrawingUi); it hands on to e22.a, the same hand-on under the colour inputs' name.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

object he2 {
    @JvmStatic fun a(modifier: Modifier, key1: Any?, handler: PointerInputEventHandler): Modifier = e22.a(modifier, key1, handler)
}
