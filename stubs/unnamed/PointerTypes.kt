// Hand-on to Compose UI's PointerType text (its toString: Unknown, Touch, Mouse, Stylus, Eraser), for
// a pointer type held as its int code, under the holder name PointerInputEventData.toString calls.
package unnamed

import androidx.compose.ui.input.pointer.PointerType

object PointerTypes {
    /** The name of the pointer type with code type (1 touch, 2 mouse, 3 stylus, 4 eraser, else unknown). */
    @JvmStatic fun format(type: Int): String = when (type) {
        1 -> PointerType.Touch
        2 -> PointerType.Mouse
        3 -> PointerType.Stylus
        4 -> PointerType.Eraser
        else -> PointerType.Unknown
    }.toString()
}
