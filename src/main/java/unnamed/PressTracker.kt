package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/**
 * The pointer that trackPrimaryPointer follows: its id (-1 once every pointer is up) and last position.
 * Made with a view configuration, it also counts the clicks of the selection gestures: typeCode is 1 for a
 * first press and grows while presses follow within the double-tap timeout and 100 px of the last one.
 */
class PressTracker() {
    var activeId: PointerId = PointerId(-1L)
    var position: Offset = Offset.Zero
    var typeCode = 0
    private var config: ViewConfiguration? = null
    private var previous: PointerInputChange? = null

    constructor(config: ViewConfiguration) : this() {
        this.config = config
    }

    fun update(down: PointerInputChange) {
        val last = previous
        val timeout = config?.doubleTapTimeoutMillis ?: 0L
        typeCode = if (last != null && down.uptimeMillis - last.uptimeMillis < timeout &&
            (down.position - last.position).getDistance() < 100f
        ) typeCode + 1 else 1
        previous = down
    }
}
