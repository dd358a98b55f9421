// Compose UI's PointerInputChange.id under the name the gesture files read (pointerId).
package unnamed

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

val PointerInputChange.pointerId: PointerId get() = id
