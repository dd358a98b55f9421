// The Kotlin files name Compose UI's AwaitPointerEventScope PointerAwaitScope and its
// awaitPointerEvent awaitEvent: this points those names at the real type and function.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

typealias PointerAwaitScope = AwaitPointerEventScope

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent =
    awaitPointerEvent(pass)
