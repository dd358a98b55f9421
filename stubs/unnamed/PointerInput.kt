// Hand-on to Compose UI's Modifier.pointerInput(key, handler) under the holder name PointerInput the files call.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object PointerInput {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)
}
