// Compose's PointerType under the short name the files use: boxed as its int code (field a: 0 unknown,
// 1 touch, 2 mouse, 3 stylus, 4 eraser, PointerType's own values), as PanelDragController records the
// type of the pointer that pressed.
package unnamed

import androidx.compose.ui.input.pointer.PointerType

class tp1(@JvmField val a: Int) {
    override fun equals(other: Any?): Boolean = other is tp1 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = when (a) {
        1 -> PointerType.Touch.toString()
        2 -> PointerType.Mouse.toString()
        3 -> PointerType.Stylus.toString()
        4 -> PointerType.Eraser.toString()
        else -> PointerType.Unknown.toString()
    }
}
