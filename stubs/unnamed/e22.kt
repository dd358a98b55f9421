// Stand-in holder: Compose's Modifier.pointerInput with restart keys (androidx.compose.ui.input.pointer)
// under the short name e22 that the colour wheel, swatch and slider inputs call: a takes one key, b two and
// c an array of keys; the handler restarts when a key changes.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object e22 {
    @JvmStatic fun a(modifier: Modifier, key1: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key1, handler)

    @JvmStatic fun b(modifier: Modifier, key1: Any?, key2: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key1, key2, handler)

    @JvmStatic fun c(modifier: Modifier, keys: Array<Any?>, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(*keys, block = handler)
}
