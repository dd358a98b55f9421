// Hand-on to Compose ui's PointerType names (its toString) for the int code the files keep (0 unknown, 1 touch,
// 2 mouse, 3 stylus, 4 eraser), under the holder name the files call.
package unnamed

import androidx.compose.ui.input.pointer.PointerType as ComposePointerType

object PointerType {
    private val types = listOf(ComposePointerType.Unknown, ComposePointerType.Touch, ComposePointerType.Mouse,
        ComposePointerType.Stylus, ComposePointerType.Eraser)

    @JvmStatic fun describe(type: Int): String = types.firstOrNull { it.hashCode() == type }?.toString() ?: "Unknown"
}
