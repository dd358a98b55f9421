// Stand-in helpers: the Kotlin files read Compose UI's pointer values as the numbers they pack
// (PointerEventType and PointerType as their Int, Offset as its Long); these hand those numbers on.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType

fun PointerEventType.toInt(): Int = when (this) {
    PointerEventType.Press -> 1
    PointerEventType.Release -> 2
    PointerEventType.Move -> 3
    PointerEventType.Enter -> 4
    PointerEventType.Exit -> 5
    PointerEventType.Scroll -> 6
    else -> 0
}

fun PointerType.toInt(): Int = when (this) {
    PointerType.Touch -> 1
    PointerType.Mouse -> 2
    PointerType.Stylus -> 3
    PointerType.Eraser -> 4
    else -> 0
}

infix fun Offset.and(mask: Long): Long = packedValue and mask

/** The packed value shifted right: x's bits with 32. */
infix fun Offset.shr(bitCount: Int): Long = packedValue shr bitCount

/** A change's pointer type (touch, mouse, stylus, eraser), under the name some callers read. */
val androidx.compose.ui.input.pointer.PointerInputChange.classification: PointerType get() = type

/** An event's type (press, release, move, enter, exit, scroll), under the name some callers read. */
val androidx.compose.ui.input.pointer.PointerEvent.pointerType: PointerEventType get() = type

/** The name some Kotlin files give Compose UI's PointerEvent. */
typealias PointerEventData = androidx.compose.ui.input.pointer.PointerEvent
