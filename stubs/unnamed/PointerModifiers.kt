// Stand-in holder: Compose UI's Modifier.pointerInput under the holder name the files call
// (ComposeHelpers, PanelComposables, PointerInputModifiers), with one or two keys or a key array and the handler.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object PointerModifiers {
    /** pointerInput(Unit, handler), as the notice panel takes its pointer events (VeilLayerContent: EventCallback). */
    @JvmStatic fun withPointerInput(modifier: Modifier, handler: Any): Modifier = CanvasBridge.withPointerInput(modifier, handler)

    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)

    @JvmStatic fun pointerInput(modifier: Modifier, key1: Any?, key2: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key1, key2, handler)

    @JvmStatic fun pointerInput(modifier: Modifier, keys: Array<Any?>, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(*keys, block = handler)
}
