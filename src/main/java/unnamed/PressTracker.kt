package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/** The pointer that trackPrimaryPointer follows: its id (-1 once every pointer is up) and last position. */
class PressTracker {
    var activeId: PointerId = PointerId(-1L)
    var position: Offset = Offset.Zero
}
