// Hand-on to Compose UI's Modifier.pointerInput with one or two keys, under the names the drag
// modifiers of Locals.kt (DragDropModifiersKt) call it by.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.pointerInputWithKey(key1: Any?, block: PointerInputEventHandler): Modifier = pointerInput(key1, block)

fun Modifier.pointerInputWithKeys(key1: Any?, key2: Any?, block: PointerInputEventHandler): Modifier =
    pointerInput(key1, key2, block)
